package app.random;

import java.util.Random;

/**
 * Hands out the java.util.Random that random numbers are drawn from.
 */
public abstract class RandomProvider {
    public abstract Random getRandom();
}
