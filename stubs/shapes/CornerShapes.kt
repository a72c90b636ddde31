/* Stand-in for foundation's RoundedCornerShapeKt under the renamed name shapes.CornerShapes: rounded(dp) is RoundedCornerShape(dp). */
package shapes

object CornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape.of(radius)
}
