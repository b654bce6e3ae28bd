package components;

/**
 * Builder of the view model component that Hilt view models are made in; kind 3 serves the default
 * factories of the app's activities and fragments. The app declares no Hilt view model, so the
 * component has none to provide.
 */
public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
