package mapping

import app.mapping2.Labeled

/**
 * The Labeled binding of the settings module; nothing gives it a text, so its label is empty.
 */
class LabeledImpl : Labeled {
    override fun getLabel(): String = ""
}
