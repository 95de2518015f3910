// Stand-in for the function types of Compose's UpdatableAnimationState.animateToZero (beforeFrame, afterFrame).
package unnamed

typealias ValueConsumer = (Float) -> Unit

typealias AfterFrameAction = () -> Unit
