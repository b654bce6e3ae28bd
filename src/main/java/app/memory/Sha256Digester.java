package app.memory;

import app.verify.StateTracker;
import app.verify.Verifiable;

import java.security.MessageDigest;

/**
 * Wraps the digest it is given as is, with a fresh StateTracker per instance.
 */
public final class Sha256Digester implements Verifiable {
    public final StateTracker state = new StateTracker();
    public final MessageDigest digest;

    public Sha256Digester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateTracker getState() {
        return this.state;
    }
}
