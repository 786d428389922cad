/*
 * Builds content blocks from short argument lists, so callers need not assemble the nested meta
 * objects themselves. Each function wraps its arguments in the matching meta type and puts that
 * meta into a new block, filling unspecified fields with defaults. The survey builders also give
 * each block a uuid. No function checks or changes the values it is given, and no state is kept
 * between calls.
 */
package com.amplitude.android.engagement.types

import kotlin.random.Random

/**
 * Factory for creating ContentBlock instances with sensible defaults.
 */
object ContentFactory {

  /**
   * Defaults to a placeholder image URL when no src is given; filename and size stay null unless
   * provided.
   */
  fun image(src: String = "https://placehold.co/600x400.png", filename: String? = null, size: String? = null): ImageBlock =
    ImageBlock(
      meta = ImageMeta(src = src, filename = filename, size = size)
    )

  fun markdown(value: String): MarkdownBlock =
    MarkdownBlock(
      meta = MarkdownMeta(value = value)
    )

  /**
   * The label may be null, and the action defaults to none, so the button is built with no action
   * attached.
   */
  fun button(
    label: String? = null,
    buttonType: ButtonType = ButtonType.PRIMARY,
    action: Action? = null
  ): ButtonBlock =
    ButtonBlock(
      meta = ButtonMeta(
        label = label,
        action = action,
        buttonType = buttonType
      )
    )

  /**
   * The default uuid is "rating-" plus a random integer from 0 to 999, for example "rating-42", so
   * two calls that rely on the default can produce the same uuid. Both defaultAction and
   * defaultActions are passed through unchanged as separate fields.
   */
  fun surveyRating(
    uuid: String = "rating-${Random.nextInt(1000)}",
    type: SurveyRatingType = SurveyRatingType.STARS,
    lowerLabel: String = "Poor",
    upperLabel: String = "Great",
    options: Int = 5,
    emojis: List<String>? = null,
    validation: ValidationConfig? = null,
    conditionalActions: List<NudgeConditionalAction>? = null,
    defaultAction: Action? = null,
    defaultActions: Action? = null
  ): SurveyRatingBlock =
    SurveyRatingBlock(
      uuid = uuid,
      meta = SurveyRatingMeta(
        type = type,
        lowerLabel = lowerLabel,
        upperLabel = upperLabel,
        options = options,
        emojis = emojis,
        validation = validation,
        conditionalActions = conditionalActions,
        defaultAction = defaultAction,
        defaultActions = defaultActions
      )
    )

  /**
   * Returns ContentBlock rather than one concrete type because the type argument chooses the block
   * class.
   */
  fun surveyText(
    uuid: String = "text-${Random.nextInt(1000)}",
    prompt: String,
    type: String = "",
    validation: ValidationConfig? = null
  ): ContentBlock =
    if (type == "short") {
      // Used only when type is exactly "short"; the comparison is case-sensitive, so "Short" does
      // not match.
      SurveyTextShortBlock(
        uuid = uuid,
        meta = SurveyTextMeta(prompt = prompt, validation = validation)
      )
    } else {
      // Used for every other type, including the default empty string.
      SurveyTextBlock(
        uuid = uuid,
        meta = SurveyTextMeta(prompt = prompt, validation = validation)
      )
    }

  /**
   * listType and displayType are free strings copied into the meta without checking; the default
   * uuid is "list-" plus a random integer from 0 to 999.
   */
  fun surveyList(
    uuid: String = "list-${Random.nextInt(1000)}",
    options: List<String>,
    listType: String = "single",
    displayType: String = "list",
    isOrderRandom: Boolean = false,
    otherOption: SurveyListOther? = null,
    validation: ValidationConfig? = null,
    conditionalActions: List<NudgeConditionalAction>? = null,
    defaultAction: Action? = null,
    defaultActions: Action? = null
  ): SurveyListBlock =
    SurveyListBlock(
      uuid = uuid,
      meta = SurveyListMeta(
        options = options,
        listType = listType,
        displayType = displayType,
        isOrderRandom = isOrderRandom,
        otherOption = otherOption,
        validation = validation,
        conditionalActions = conditionalActions,
        defaultAction = defaultAction,
        defaultActions = defaultActions
      )
    )

  /**
   * Defaults to type "url" with a sample MP4 address as the source.
   */
  fun video(type: String = "url", src: String = "https://storage.googleapis.com/gtv-videos-bucket/sample/ForBiggerMeltdowns.mp4"): VideoBlock =
    VideoBlock(
      meta = VideoMeta(type = type, src = src)
    )
}
