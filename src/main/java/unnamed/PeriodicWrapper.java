/*
 * Moves the values another FloatSnapMapper produces onto a grid of steps taken from a shared
 * StepState. The range is the delegate's, read once at construction and returned unchanged
 * afterwards.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PeriodicWrapper implements FloatSnapMapper {
   public final StepState owner;
   public final FloatSnapMapper delegate;
   public final Range range;

   public PeriodicWrapper(StepState owner, FloatSnapMapper delegate) {
      this.owner = owner;
      this.delegate = delegate;
      this.range = delegate.getRange();
   }

   @Override
   public final float wrapValue(float value, float velocity, float bound) {
      float target = this.delegate.wrapValue(value, velocity, bound);
      StepState state = this.owner;
      int steps = state.steps;
      // A zero target gives the start point, minus steps, moved one step further when reversed,
      // then clamped to plus or minus bound; the nonzero branch below is not clamped.
      if (target == 0.0F) {
         if (steps == 0) {
            return 0.0F;
         }

         float start = (float)steps * -1.0F;
         return RangesKt.coerceIn(((Boolean)state.reversed.getValue()).booleanValue() ? start + state.stepSize() : start, -bound, bound);
      } else {
         // Step from the start until the target is reached or passed.
         float offset;
         // With steps 3 and step size 2, target 2.5 walks -3, -1, 1, 3 and returns 3. Target -4
         // skips this loop, and the next loop stops at -5.
         for(offset = steps * -1.0F; target > 0.0F && offset < target; offset += state.stepSize()) {
         }

         while(target < 0.0F && offset > target) {
            offset -= state.stepSize();
         }

         return offset;
      }
   }

   @Override
   public final Range getRange() {
      return this.range;
   }
}
