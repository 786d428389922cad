package com.tortavik.lens.settings.tags.adapter

/**
 * The tags picker's list: SelectTagsAdapter under the name the newer TagsFragment uses, reporting
 * to a TagChangeListener.
 */
class CurrentTagsAdapter(
    tags: MutableSet<String>,
    listener: TagChangeListener,
    single: Boolean,
) : SelectTagsAdapter(tags, object : OnTagChange {
    /**
     * The adapter passes non-null tags, which the listener's nullable removeTag parameter also
     * accepts.
     */
    override fun removeTag(tag: String) = listener.removeTag(tag)
    override fun addTag(tag: String) = listener.addTag(tag)
}, single) {

    interface TagChangeListener {
        fun addTag(tag: String)
        fun removeTag(tag: String?)
    }
}
