package app.init;

import app.common.Constants;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class Preloader implements DefaultLifecycleObserver {

    /**
     * The kind value changes nothing; all three branches perform the same read.
     */
    public Preloader(int kind) {
        // Every branch only reads the constant, which makes sure its class is initialized.
        switch (kind) {
            case 3: {
                int value = Constants.value;
                break;
            }
            case 4: {
                int value = Constants.value;
                break;
            }
            default: {
                int value = Constants.value;
                break;
            }
        }
    }

    /**
     * Does no work, so this constructor does not trigger Constants initialization.
     */
    public Preloader() {
    }
}
