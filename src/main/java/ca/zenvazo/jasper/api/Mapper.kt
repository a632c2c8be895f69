/*
 * Base for model conversion in which subclasses handle only non-null input, and mapAll drops null
 * inputs and null results.
 */
package ca.zenvazo.jasper.api

abstract class Mapper<IN, OUT> {
    abstract fun mapNotNull(model: IN): OUT?

    open fun map(model: IN?): OUT? {
        return model?.let { mapNotNull(it) }
    }

    open fun mapAll(inModelList: List<IN>?): List<OUT> {
        return inModelList?.mapNotNull(this::map)
            ?: emptyList()
    }
}
