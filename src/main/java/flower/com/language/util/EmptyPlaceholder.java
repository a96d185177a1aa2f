package flower.com.language.util;

/**
 * EventBus event with no data, posted after a count or setting changes so subscribers refresh.
 */
public class EmptyPlaceholder {
}
