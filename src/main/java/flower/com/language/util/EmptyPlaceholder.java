package flower.com.language.util;

/**
 * Has no fields or methods.
 */
public class EmptyPlaceholder {
}
