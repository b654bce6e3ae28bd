package components;

/**
 * The strategy MiscUtils.createStrategy gives for kind 1.
 */
public class AlternateStrategy {
}
