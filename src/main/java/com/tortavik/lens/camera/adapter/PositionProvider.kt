/*
 * A marker interface with no members, which PhotosAdapter implements.
 */
package com.tortavik.lens.camera.adapter

interface PositionProvider
