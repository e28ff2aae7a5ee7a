package items;

/**
 * One entry of a carousel list. The carousel adapters only hold and compare entries by
 * identity, so it carries no data of its own.
 */
public class CarouselItem {
}
