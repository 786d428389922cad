package com.amplitude.android.engagement.bridge

/**
 * Named native function to expose to the JS engine.
 */
internal open class NativeBridgeHandler(
    val name: String,
) {
    /**
     * A null block means the name is kept but nothing is exposed to JS for it.
     */
    var block: ((args: Array<Any?>) -> Any?)? = null

    constructor(
        name: String,
        block: ((args: Array<Any?>) -> Any?),
    ) : this(name) {
        this.block = block
    }
}
