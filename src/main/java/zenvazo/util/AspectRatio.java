package zenvazo.util;

/**
 * Image aspect ratios (width_height) under which image URLs are stored.
 */
public enum AspectRatio {
    AR_1_1,
    AR_2_1,
    AR_2_3,
    AR_3_4,
    AR_11_5,
    AR_16_9
}
