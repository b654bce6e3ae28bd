package components;

/**
 * The strategy MiscUtils.createStrategy gives for every kind but 1.
 */
public class DefaultStrategy {
}
