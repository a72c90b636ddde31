/* Stand-in for foundation's RoundedCornerShapeKt under the renamed name shapes.Shapes: roundedCorner(dp) is RoundedCornerShape(dp). */
package shapes

object Shapes {
    @JvmStatic fun roundedCorner(radius: Float): RoundedShape = RoundedShape.of(radius)
}
