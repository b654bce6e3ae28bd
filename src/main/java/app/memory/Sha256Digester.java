package app.memory;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Wraps the digest it is given as is, with a fresh StateVerifier per instance.
 */
public final class Sha256Digester implements FactoryPools.Poolable {
    public final StateVerifier state = StateVerifier.newInstance();
    public final MessageDigest digest;

    public Sha256Digester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.state;
    }
}
