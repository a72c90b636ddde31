/* Stand-in for foundation's RoundedCornerShapeKt under the renamed name shapes.RoundedShapes: rounded(dp) is RoundedCornerShape(dp). */
package shapes

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): RoundedShape = RoundedShape.of(radius)
}
