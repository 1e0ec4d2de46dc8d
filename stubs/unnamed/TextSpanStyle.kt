/*
 * Stand-in for Compose text's SpanStyle and its parts, as a paste (BackgroundTask variant 5) reads
 * them back from the annotations of copied text: colour and background (packed colours), font
 * size and letter spacing (packed TextUnits), weight, style (FontStyleValue), synthesis,
 * feature settings, baseline shift, geometric transform (scale and skew), decoration (underline
 * and line-through bits) and shadow (colour, packed offset, blur radius); the font family and the
 * locale list have no tag there. StyleRange is AnnotatedString.Range: a style over start to end.
 * The stand-in draws no styles, so these are kept as the values they are.
 */
package unnamed

data class TextSpanStyle(
    val color: Long,
    val fontSize: Long,
    val fontWeight: FontWeightValue?,
    val fontStyle: FontStyleValue?,
    val fontSynthesis: FontSynthesisValue?,
    val fontFamily: Any?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShiftValue?,
    val textGeometricTransform: GeometricTransform?,
    val localeList: Any?,
    val background: Long,
    val textDecoration: Decoration?,
    val shadow: ShadowStyle?,
    // The compiled constructor's defaults mask (the platform style and draw style left out).
    val defaults: Int,
)

data class StyleRange(val start: Int, val end: Int, val item: TextSpanStyle)

data class FontStyleValue(val value: Int) {
    companion object {
        fun of(value: Int) = FontStyleValue(value)
    }
}

data class FontSynthesisValue(val value: Int) {
    companion object {
        fun of(value: Int) = FontSynthesisValue(value)
    }
}

data class BaselineShiftValue(val multiplier: Float) {
    companion object {
        fun of(multiplier: Float) = BaselineShiftValue(multiplier)
    }
}

data class GeometricTransform(val scaleX: Float, val skewX: Float)

data class Decoration(val mask: Int) {
    companion object {
        val none = Decoration(0)
        val underline = Decoration(1)
        val lineThrough = Decoration(2)
    }
}

data class ShadowStyle(val color: Long, val offset: Long, val blurRadius: Float)
