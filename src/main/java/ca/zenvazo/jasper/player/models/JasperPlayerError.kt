package ca.zenvazo.jasper.player.models

/**
 * A null error and an error typed NOT_SET both count as no error.
 */
fun JasperPlayerError?.isNone(): Boolean =
    this == null || (this.type == JasperPlayerErrorType.NOT_SET)
