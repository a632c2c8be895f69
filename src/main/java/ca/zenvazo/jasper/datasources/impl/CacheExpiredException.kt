package ca.zenvazo.jasper.datasources.impl

/**
 * Signals expired data, always with the fixed message "data expired".
 */
public class CacheExpiredException : Exception("data expired")
