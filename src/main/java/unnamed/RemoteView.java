/*
 * Shows a remote desktop's video in a TextureView and turns local touch, mouse and keyboard input
 * into calls on RdNative and InputSink. Touch events run through a small state machine
 * (gestureState, twoFingerMode and the long-press runnable) that yields clicks, drags, right
 * clicks, wheel scrolls or local pan and zoom. Mouse events go through handleMotion, either as
 * absolute positions normalized to 0..1 or as relative deltas while pointerCaptured is set. The
 * fitted picture size, pan and zoom are shared by applyTransform, normalizeX/Y and getRelScale,
 * and pan changes must go through applyTransform so they get clamped. Before sending, the code
 * asks handleSource for a native handle and skips the send when it is 0, while pointer capture
 * follows a request raised by a mouse press and dropped on focus loss, setting changes or the
 * Ctrl+Alt+Shift+Z combo.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import ru.mivovia.android.R;
import ru.mivovia.android.RdNative;

public final class RemoteView extends FrameLayout {
   // MotionEvent button masks: primary, secondary, tertiary, back, forward.
   private static final int[] buttonMasks = {MotionEvent.BUTTON_PRIMARY, MotionEvent.BUTTON_SECONDARY, MotionEvent.BUTTON_TERTIARY, MotionEvent.BUTTON_BACK, MotionEvent.BUTTON_FORWARD};
   public final RdDecoder decoder;
   public final InputSink inputSink;
   /**
    * Invoked on each send to get the native session handle as a Number; a value of 0 means there
    * is nothing to send to, and the sending methods here check for it.
    */
   public final ActionDispatcher handleSource;
   /**
    * Multiplier for touchpad motion and for uncaptured relative mouse motion; 1 keeps the base
    * rate.
    */
   public float sensitivity;
   /**
    * When true, two-finger scroll sends wheel steps with the sign derived from finger travel; when
    * false both axes are flipped.
    */
   public boolean naturalScroll;
   /**
    * Tracks whether the user asked for pointer capture: active is raised by a mouse press and
    * cleared on each release path, which also stamps endedAt with the uptime of the release if it
    * was active.
    */
   public final PendingRelease captureRequest;
   /**
    * Modifier keys held and keys to swallow, used by handleKeyEvent to detect the capture-release
    * combo.
    */
   public final KeyState keyState;
   public final TextureView textureView;
   public final OverlayView overlay;
   /**
    * Invisible 2 dp text field that receives soft-keyboard input through InputWatcher and
    * InputKeyListener.
    */
   public final InputField keyboardInput;
   /**
    * Remote frame size in pixels; updateVideoLayout does nothing and getRelScale falls back to 1
    * until they are positive.
    */
   public int frameWidth;
   public int frameHeight;
   public boolean touchpad;
   /**
    * Size of the picture in view pixels after fitting it into the view at zoom 1; starts at 1 so
    * the divisions in normalizeX/Y never see zero.
    */
   public float contentWidth;
   public float contentHeight;
   /**
    * Offset of the picture from its centred position, kept within the bounds applyTransform
    * computes.
    */
   public float panX;
   public float panY;
   public float zoom;
   public boolean mouseInputSeen;
   public boolean mouseCapture;
   public final PointerAccumulator relAccumulator;
   public boolean inputEnabled;
   /**
    * Remote pointer position as fractions of the frame, 0 to 1 on each axis, starting at the
    * centre.
    */
   public float normPointerX;
   public float normPointerY;
   public final Handler handler;
   /**
    * Where the current touch went down; used for the slop test and, outside touchpad mode, as the
    * long-press click point.
    */
   public float downX;
   public float downY;
   /**
    * Position and time of the previous touch event, from which onDragMove derives deltas and
    * speed.
    */
   public float lastX;
   public float lastY;
   public long lastEventTime;
   public final ScaleGestureDetector scaleDetector;
   /**
    * Single-finger gesture phase: PENDING after a touch down, DRAG once moved past slop or
    * long-pressed on a touchpad, ZOOM while more than one finger is down.
    */
   public GestureState gestureState;
   /**
    * Largest number of pointers seen since the last first-finger down; a two-finger tap needs
    * exactly 2.
    */
   public int maxPointerCount;
   public long pinchStartTime;
   /**
    * Whether the current two-finger gesture pinches or scrolls; decided once in ACTION_MOVE, and
    * PINCH at once when input is off.
    */
   public TwoFingerMode twoFingerMode;
   /**
    * Finger span and focus point at the start of the two-finger gesture; the scroll path moves
    * focusX/focusY forward on each step.
    */
   public float startSpan;
   public float focusX;
   public float focusY;
   /**
    * Finger travel in pixels not yet turned into whole wheel units.
    */
   public float scrollRemX;
   public float scrollRemY;
   public final RemoteRunnable longPressRunnable;
   /**
    * Mirror of the left-button state last sent by setLeftButton, so repeated calls don't resend.
    */
   public boolean leftButtonHeld;
   /**
    * Set by a double tap: the left button stays down until the finger lifts.
    */
   public boolean dragLocked;
   /**
    * Time and place of the last single-tap click, for double-tap detection.
    */
   public long lastTapTime;
   public float lastTapX;
   public float lastTapY;
   /**
    * MotionEvent button bitmask last sent by updateButtons.
    */
   public int buttonState;
   /**
    * Last screen position of a captured absolute mouse event; NaN means the next event only
    * records a position.
    */
   public float lastCapturedX;
   public float lastCapturedY;
   /**
    * Event time of the last wheel event handled; a wheel event with the same time is dropped.
    */
   public long lastWheelTime;
   /**
    * Fractional wheel amounts left over between scroll events, in axis units times 120.
    */
   public final PointerAccumulator wheelAccumulator;
   /**
    * Window-space rectangles where the arrow pointer shows instead of the hidden one.
    */
   public UiZones uiZones;
   /**
    * Uptime of the last local pointer move, stamped by setNormalizedPosition and onDragMove.
    */
   public long lastPointerMoveTime;
   /**
    * While set, pointer motion goes out as relative deltas and absolute sends are skipped;
    * volatile, so a write from any thread is seen by the input handlers.
    */
   public volatile boolean pointerCaptured;

   public RemoteView(Context context, RdDecoder decoder, InputSink inputSink, ActionDispatcher handleSource) {
      super(context);
      this.decoder = decoder;
      this.inputSink = inputSink;
      this.handleSource = handleSource;
      this.sensitivity = 1.0F;
      this.naturalScroll = true;
      PendingRelease request = new PendingRelease();
      // Long.MIN_VALUE marks that no capture release has been stamped yet.
      request.endedAt = Long.MIN_VALUE;
      this.captureRequest = request;
      this.keyState = new KeyState();
      this.textureView = new TextureView(context);
      this.overlay = new OverlayView(context);
      this.keyboardInput = new InputField(this, context);
      this.contentWidth = 1.0F;
      this.contentHeight = 1.0F;
      this.zoom = 1.0F;
      this.relAccumulator = new PointerAccumulator();
      this.normPointerX = 0.5F;
      this.normPointerY = 0.5F;
      this.handler = new Handler(Looper.getMainLooper());
      this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
      this.gestureState = GestureState.IDLE;
      this.twoFingerMode = TwoFingerMode.UNDECIDED;
      // Posted 500 ms after a touch down with input on, and removed on lift, cancel, a second
      // finger or a move past slop.
      this.longPressRunnable = new RemoteRunnable(this, (byte)1);
      // Opaque black behind the picture where it doesn't fill the view.
      this.setBackgroundColor(-16777216);
      // Hides the system pointer over the view; onResolvePointerIcon returns the arrow inside UI
      // zones.
      this.setPointerIcon(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_NULL));
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.textureView.setSurfaceTextureListener(new SurfaceListener(this));
      // Starts at 1x1 and centred; updateVideoLayout sets the real size once the frame and view
      // sizes are known.
      this.addView(this.textureView, new FrameLayout.LayoutParams(1, 1, Gravity.CENTER));
      this.addView(this.overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      this.keyboardInput.setAlpha(0.0F);
      // Visible-password type with no suggestions keeps the keyboard from composing or
      // autocorrecting, so characters arrive as typed.
      this.keyboardInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
      this.keyboardInput.addTextChangedListener(new InputWatcher(this));
      this.keyboardInput.setOnKeyListener(new InputKeyListener(this));
      this.addView(this.keyboardInput, new FrameLayout.LayoutParams(this.dpToPx(2), this.dpToPx(2)));
      // NaN means no captured position has been seen yet.
      this.lastCapturedX = Float.NaN;
      this.lastCapturedY = Float.NaN;
      // -1 can never match a real event time, so the first wheel event is never dropped.
      this.lastWheelTime = -1L;
      this.wheelAccumulator = new PointerAccumulator();
      this.uiZones = new UiZones();
   }

   private final float getDensity() {
      return this.getResources().getDisplayMetrics().density;
   }

   private final int getSlop() {
      return ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
   }

   /**
    * Acts only if the touch is still PENDING, so a touch that moved past slop, lifted or became
    * multi-touch does nothing. Outside touchpad mode it sends a secondary-button click (2) at the
    * normalized touch-down point; on the touchpad path the LONG state set first is overwritten by
    * DRAG so later moves drag.
    */
   public static final void onLongPressTimeout(RemoteView view) {
      if (view.gestureState != GestureState.PENDING) {
         return;
      }
      view.gestureState = GestureState.LONG;
      view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
      if (view.touchpad) {
         // On a touchpad a long press starts a drag with the left button held
         view.sendAbsolutePointer(view.normPointerX, view.normPointerY);
         view.setLeftButton(true);
         view.gestureState = GestureState.DRAG;
         return;
      }
      float downX = view.downX;
      float downY = view.downY;
      view.sendAbsolutePointer(view.normalizeX(downX), view.normalizeY(downY));
      view.sendButtonClick(2);
   }

   /**
    * Sends the left button (1) only when the state changes and a handle exists; with a 0 handle
    * leftButtonHeld is left untouched, so a later call tries again.
    */
   private final void setLeftButton(boolean held) {
      long handle = ((Number)this.handleSource.invoke()).longValue();
      if (handle != 0L && this.leftButtonHeld != held) {
         this.leftButtonHeld = held;
         RdNative.sendButton(handle, 1, held);
      }
   }

   /**
    * Clamps pan so the zoomed picture can't be moved past its edges, then applies zoom and pan to
    * the TextureView and asks the overlay to redraw.
    */
   public final void applyTransform() {
      float rawPanX = this.panX;
      // Half of the overflow of the zoomed picture over the view: content 800, zoom 2 and view
      // 1000 give (1600 - 1000) / 2 = 300, so panX stays in -300..300. With a fitted picture at
      // zoom 1 the limit is 0, which centres it.
      float maxPanX = Math.max(0.0F, (this.contentWidth * this.zoom - this.getWidth()) / 2.0F);
      this.panX = RangesKt.coerceIn(rawPanX, -maxPanX, maxPanX);
      float rawPanY = this.panY;
      float maxPanY = Math.max(0.0F, (this.contentHeight * this.zoom - this.getHeight()) / 2.0F);
      this.panY = RangesKt.coerceIn(rawPanY, -maxPanY, maxPanY);
      TextureView view = this.textureView;
      view.setScaleX(this.zoom);
      view.setScaleY(this.zoom);
      view.setTranslationX(this.panX);
      view.setTranslationY(this.panY);
      OverlayView overlay = this.overlay;
      overlay.remoteView = this;
      overlay.postInvalidateOnAnimation();
   }

   /**
    * Press then release of the given button (1 primary, 2 secondary, as numbered in
    * updateButtons), followed by inputSink.releaseAll; does nothing without a handle.
    */
   public final void sendButtonClick(int button) {
      long handle = ((Number)this.handleSource.invoke()).longValue();
      if (handle == 0L) {
         return;
      }
      RdNative.sendButton(handle, button, true);
      RdNative.sendButton(handle, button, false);
      this.inputSink.releaseAll();
   }

   /**
    * Truncates toward zero; 56 dp at density 2.75 gives 154.
    */
   public final int dpToPx(int dp) {
      return (int)(dp * this.getDensity());
   }

   /**
    * Handles one drag step between lastX/lastY and the event. With input off it pans; with direct
    * touch and no capture it moves the pointer to the finger; with capture it sends scaled
    * relative deltas; otherwise, in touchpad mode, it moves normPointer with acceleration.
    */
   public final void onDragMove(MotionEvent event) {
      if (!this.inputEnabled) {
         // Without input the drag pans the picture
         this.panX = event.getX() - this.lastX + this.panX;
         this.panY = event.getY() - this.lastY + this.panY;
         this.applyTransform();
         return;
      }
      if (!this.touchpad && !this.pointerCaptured) {
         float x = event.getX();
         float y = event.getY();
         this.sendAbsolutePointer(this.normalizeX(x), this.normalizeY(y));
         return;
      }
      float dx = event.getX() - this.lastX;
      float dy = event.getY() - this.lastY;
      // At least 1 ms, so two events with the same time don't divide by zero.
      long elapsed = Math.max(1L, event.getEventTime() - this.lastEventTime);
      // Speed in dp per millisecond; 30 px at density 2 over 10 ms is 1.5.
      float speed = (float)Math.hypot(dx, dy) / this.getDensity() / elapsed;
      if (this.pointerCaptured) {
         // Converts view pixels to frame pixels, since getRelScale gives view pixels per frame
         // pixel.
         float scale = 1.0F / this.getRelScale();
         Delta delta = this.relAccumulator.accumulate(dx * scale, dy * scale);
         if (delta != null) {
            long handle = ((Number)this.handleSource.invoke()).longValue();
            if (handle != 0L) {
               // Each delta is scaled by 65536 and clamped to the int range before the cast; 1.5
               // frame pixels becomes 98304.
               RdNative.sendPointerRel(handle, (int)RangesKt.coerceIn(delta.x * 65536L, -2147483648L, 2147483647L),
                       (int)RangesKt.coerceIn(delta.y * 65536L, -2147483648L, 2147483647L));
            }
         }
         return;
      }
      // Touchpad mode: faster movement moves the pointer further
      float base = this.sensitivity * 1.2F;
      // Speed adds up to 2 to a base of 1, so the gain runs from 1.2 to 3.6 times sensitivity;
      // sensitivity 1 at 0.5 dp/ms gives 1.5 x 1.2 = 1.8.
      float mult = (Math.min(2.0F, speed * 1.0F) + 1.0F) * base;
      // Finger travel counts as a fraction of the zoomed picture: dx 100 px on a 1000 px picture
      // at zoom 1 with gain 1.8 moves the pointer 0.18 of the frame, clamped to 0..1.
      this.normPointerX = RangesKt.coerceIn(dx / (this.contentWidth * this.zoom) * mult + this.normPointerX, 0.0F, 1.0F);
      this.normPointerY = RangesKt.coerceIn(dy / (this.contentHeight * this.zoom) * mult + this.normPointerY, 0.0F, 1.0F);
      this.lastPointerMoveTime = SystemClock.uptimeMillis();
      OverlayView overlay = this.overlay;
      // Cursor is placed in frame pixels; 0.5 of a 1920-wide frame is 960.
      int cursorX = (int)(this.normPointerX * this.frameWidth);
      int cursorY = (int)(this.normPointerY * this.frameHeight);
      overlay.cursorX = cursorX;
      overlay.cursorY = cursorY;
      overlay.postInvalidateOnAnimation();
      this.sendAbsolutePointer(this.normPointerX, this.normPointerY);
      // Keeps the moved pointer in view when zoomed in.
      this.adjustZoomFocus();
   }

   /**
    * Only mouse-like events are handled here, and always as relative motion; others go to the
    * superclass.
    */
   @Override
   public final boolean dispatchCapturedPointerEvent(MotionEvent event) {
      int toolType = event.getToolType(0);
      int source = event.getSource();
      if (toolType != MotionEvent.TOOL_TYPE_MOUSE && (source & InputDevice.SOURCE_MOUSE) != InputDevice.SOURCE_MOUSE && (source & InputDevice.SOURCE_MOUSE_RELATIVE) != InputDevice.SOURCE_MOUSE_RELATIVE) {
         return super.dispatchCapturedPointerEvent(event);
      }
      this.handleMotion(event, event.getX(), event.getY(), true);
      return true;
   }

   /**
    * Drops a pending long press, lets go of a held left button and returns to IDLE; dragLocked is
    * left for the caller to clear.
    */
   public final void cancelGesture() {
      this.handler.removeCallbacks(this.longPressRunnable);
      if (this.leftButtonHeld) {
         this.setLeftButton(false);
      }
      this.gestureState = GestureState.IDLE;
   }

   /**
    * Only when zoomed in: AppInstaller.clampOffset yields a new pan per axis from the pointer
    * position with a 56 dp margin, and the transform is reapplied only if either value changed.
    */
   public final void adjustZoomFocus() {
      if (!(this.zoom <= 1.0F)) {
         float margin = this.dpToPx(56);
         float clampedX = AppInstaller.clampOffset(this.panX, this.normPointerX, this.getWidth(), this.contentWidth, this.zoom, margin);
         float clampedY = AppInstaller.clampOffset(this.panY, this.normPointerY, this.getHeight(), this.contentHeight, this.zoom, margin);
         if (clampedX != this.panX || clampedY != this.panY) {
            this.panX = clampedX;
            this.panY = clampedY;
            this.applyTransform();
         }
      }
   }

   /**
    * Returns true when the key was consumed. It first tracks modifiers to catch Ctrl+Alt+Shift+Z
    * while the pointer is captured, then, with input on and a handle, forwards the key as a remote
    * key press or as text.
    */
   public final boolean handleKeyEvent(int keyCode, KeyEvent event) {
      int action = event.getAction();
      InputSink inputSink = this.inputSink;
      if (action == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_UP) {
         boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
         boolean captured = this.hasPointerCapture();
         KeyState keyState = this.keyState;
         LinkedHashSet suppressed = keyState.suppressedKeys;
         LinkedHashSet held = keyState.heldKeys;
         ComboResult combo = KeyState.IGNORED;
         // Modifiers are only recorded here; their release is swallowed if the key was in
         // suppressedKeys, and a press clears that mark.
         if (KeyState.MODIFIER_KEYS.contains(keyCode)) {
            if (down) {
               held.add(keyCode);
               suppressed.remove(keyCode);
            } else {
               held.remove(keyCode);
               if (suppressed.remove(keyCode)) {
                  combo = KeyState.CONSUMED;
               }
            }
         } else if (keyCode == KeyEvent.KEYCODE_Z) {
            // Ctrl+Alt+Shift+Z releases the pointer capture
            boolean comboActive = keyState.comboActive;
            // Once the combo has fired, repeats and the final release of Z are swallowed too, and
            // that release ends the combo.
            if (!down) {
               if (comboActive) {
                  keyState.comboActive = false;
                  combo = KeyState.CONSUMED;
               }
            } else if (comboActive) {
               combo = KeyState.CONSUMED;
            } else if (captured && !held.isEmpty()) {
               boolean hasCtrl = false;
               for (Object key : held) {
                  if (KeyState.CTRL_KEYS.contains(((Number)key).intValue())) {
                     hasCtrl = true;
                     break;
                  }
               }
               if (hasCtrl) {
                  boolean hasAlt = false;
                  for (Object key : held) {
                     if (KeyState.ALT_KEYS.contains(((Number)key).intValue())) {
                        hasAlt = true;
                        break;
                     }
                  }
                  if (hasAlt) {
                     boolean hasShift = false;
                     for (Object key : held) {
                        if (KeyState.SHIFT_KEYS.contains(((Number)key).intValue())) {
                           hasShift = true;
                           break;
                        }
                     }
                     if (hasShift) {
                        keyState.comboActive = true;
                        // Each held and suppressed key gets a key-up below, so no modifier stays
                        // pressed on the remote side.
                        List keys = CollectionsKt.toMutableList((Collection) held);
                        CollectionsKt.addAll(keys, suppressed);
                        combo = new ComboResult(true, true, keys);
                     }
                  }
               }
            }
         }

         if (combo.releaseCapture) {
            for (Number heldKeyCode : (List<Number>)combo.keys) {
               // Keys without a remote code get no release.
               Number remoteKey = KeyCodeTables.scanCodeForKeyCode(heldKeyCode.intValue());
               if (remoteKey != null) {
                  inputSink.sendKey(remoteKey.intValue(), false);
               }
            }
            Log.i("RemoteView", "pointer capture released by the key combo");
            long releaseTs = SystemClock.uptimeMillis();
            // Drops the capture request and stamps the release time, the same steps as in
            // onPointerCaptureChange and onWindowFocusChanged.
            PendingRelease request = this.captureRequest;
            if (request.active) {
               request.endedAt = releaseTs;
            }
            request.active = false;
            if (this.hasPointerCapture()) {
               this.releasePointerCapture();
            }
         }

         if (combo.consumed) {
            return true;
         }
      }

      if (this.inputEnabled && ((Number)this.handleSource.invoke()).longValue() != 0L) {
         // Keys with a remote code go as key presses unless they come from a virtual device and
         // fall in the excluded ranges below. Those are sent as text instead. The virtual-keyboard
         // device id counts as virtual.
         Integer remoteKey = KeyCodeTables.scanCodeForKeyCode(keyCode);
         boolean isVirtual;
         if (event.getDeviceId() != KeyCharacterMap.VIRTUAL_KEYBOARD) {
            InputDevice device = event.getDevice();
            isVirtual = device != null && device.isVirtual();
         } else {
            isVirtual = true;
         }
         // Characters from a virtual keyboard are sent as text, everything else as key presses
         if (remoteKey != null && (!isVirtual || (KeyEvent.KEYCODE_A > keyCode || keyCode > KeyEvent.KEYCODE_Z) && (KeyEvent.KEYCODE_0 > keyCode || keyCode > KeyEvent.KEYCODE_9)
                 && keyCode != KeyEvent.KEYCODE_SPACE && keyCode != KeyEvent.KEYCODE_MINUS && keyCode != KeyEvent.KEYCODE_EQUALS && keyCode != KeyEvent.KEYCODE_LEFT_BRACKET && keyCode != KeyEvent.KEYCODE_RIGHT_BRACKET && keyCode != KeyEvent.KEYCODE_SEMICOLON
                 && keyCode != KeyEvent.KEYCODE_APOSTROPHE && keyCode != KeyEvent.KEYCODE_GRAVE && keyCode != KeyEvent.KEYCODE_BACKSLASH && keyCode != KeyEvent.KEYCODE_COMMA && keyCode != KeyEvent.KEYCODE_PERIOD && keyCode != KeyEvent.KEYCODE_SLASH)) {
            // ACTION_MULTIPLE and other actions are still consumed without a send.
            switch (event.getAction()) {
               case KeyEvent.ACTION_DOWN:
                  inputSink.sendKey(remoteKey, true);
                  return true;
               case KeyEvent.ACTION_UP:
                  inputSink.sendKey(remoteKey, false);
                  return true;
               default:
                  return true;
            }
         }
         // Text goes out only on the press; a key with no character (0) falls through.
         if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int unicodeChar = event.getUnicodeChar();
            if (unicodeChar != 0) {
               char[] chars = Character.toChars(unicodeChar);
               inputSink.sendText(new String(chars));
               return true;
            }
         }
         // Keys with a remote code are consumed even when nothing was sent, such as the release of
         // a letter from a virtual keyboard.
         if (remoteKey != null) {
            return true;
         }
      }
      return false;
   }

   public final boolean getInputEnabled() {
      return this.inputEnabled;
   }

   public final boolean getMouseCapture() {
      return this.mouseCapture;
   }

   public final boolean getNaturalScroll() {
      return this.naturalScroll;
   }

   public final float getSensitivity() {
      return this.sensitivity;
   }

   public final boolean getTouchpad() {
      return this.touchpad;
   }

   public final UiZones getUiZones() {
      return this.uiZones;
   }

   /**
    * Handles mouse events from capture dispatch (relative true) and from onTouchEvent (relative
    * false). It sets mouseInputSeen in any case, then does nothing with input off or no handle.
    */
   public final void handleMotion(MotionEvent event, float screenX, float screenY, boolean relative) {
      this.mouseInputSeen = true;
      if (this.inputEnabled && ((Number)this.handleSource.invoke()).longValue() != 0L) {
         switch (event.getActionMasked()) {
            // On cancel or hover exit all buttons are released, wheel remainders cleared and the
            // captured position reset, so the next delta starts afresh.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_HOVER_EXIT:
               this.resetWheel();
               this.lastCapturedX = Float.NaN;
               break;
            case MotionEvent.ACTION_SCROLL: {
               if (event.getEventTime() == this.lastWheelTime) {
                  return;
               }
               this.lastWheelTime = event.getEventTime();
               PointerAccumulator accumulator = this.wheelAccumulator;
               // Axis values are scaled by 120 and added to the remainder; only the whole part is
               // sent and the fraction kept. An axis value of 0.004 gives 0.48, so nothing is sent
               // until later events push the sum past 1.
               float stepY = event.getAxisValue(MotionEvent.AXIS_VSCROLL) * 120.0F + accumulator.remY;
               accumulator.remY = stepY;
               float stepX = event.getAxisValue(MotionEvent.AXIS_HSCROLL) * 120.0F + accumulator.remX;
               accumulator.remX = stepX;
               int y = (int)stepY;
               int x = (int)stepX;
               WheelStep result;
               if (x == 0 && y == 0) {
                  result = null;
               } else {
                  // Remainders are trimmed only when something is sent; an axis that sent 0 keeps
                  // its fraction unchanged.
                  accumulator.remY = stepY - y;
                  accumulator.remX = stepX - x;
                  result = new WheelStep(x, y);
               }
               if (result != null) {
                  RdNative.sendWheel(((Number)this.handleSource.invoke()).longValue(), result.dx, result.dy);
               }
               return;
            }
            default: {
               if (relative) {
                  if (event.isFromSource(InputDevice.SOURCE_MOUSE_RELATIVE)) {
                     // Adds the batched history to the current value so no motion from the batch
                     // is lost.
                     int count = event.getHistorySize();
                     float sumX = event.getAxisValue(MotionEvent.AXIS_RELATIVE_X);
                     for (int i = 0; i < count; i++) {
                        sumX += event.getHistoricalAxisValue(MotionEvent.AXIS_RELATIVE_X, i);
                     }
                     int countY = event.getHistorySize();
                     float sumY = event.getAxisValue(MotionEvent.AXIS_RELATIVE_Y);
                     for (int i = 0; i < countY; i++) {
                        sumY += event.getHistoricalAxisValue(MotionEvent.AXIS_RELATIVE_Y, i);
                     }
                     if (sumX != 0.0F || sumY != 0.0F) {
                        // Uncaptured relative motion moves the local pointer by its share of the
                        // zoomed picture times sensitivity, then sends an absolute position.
                        if (this.pointerCaptured) {
                           this.sendRelativePointer(sumX, sumY, false);
                        } else {
                           float scale = this.zoom;
                           this.setNormalizedPosition(sumX / (this.contentWidth * scale) * this.sensitivity + this.normPointerX,
                                   sumY / (this.contentHeight * scale) * this.sensitivity + this.normPointerY);
                           this.adjustZoomFocus();
                        }
                     }
                  }
               } else if (this.pointerCaptured) {
                  // Absolute coordinates during capture become deltas from the previous event; the
                  // first event after a reset only records a position.
                  if (!Float.isNaN(this.lastCapturedX)) {
                     this.sendRelativePointer(screenX - this.lastCapturedX, screenY - this.lastCapturedY, true);
                  }
                  this.lastCapturedX = screenX;
                  this.lastCapturedY = screenY;
               } else {
                  this.setNormalizedPosition(this.normalizeX(screenX), this.normalizeY(screenY));
               }
               // ACTION_UP reports no buttons, which releases any still held.
               int buttons = 0;
               if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                  buttons = event.getButtonState();
               }
               this.updateButtons(buttons);
               return;
            }
         }
      }
   }

   /**
    * Clamps to 0..1, moves the overlay cursor in frame pixels, stamps the move time and sends the
    * absolute position.
    */
   public final void setNormalizedPosition(float x, float y) {
      this.normPointerX = RangesKt.coerceIn(x, 0.0F, 1.0F);
      this.normPointerY = RangesKt.coerceIn(y, 0.0F, 1.0F);
      this.lastPointerMoveTime = SystemClock.uptimeMillis();
      OverlayView overlay = this.overlay;
      int cursorX = (int)(this.normPointerX * this.frameWidth);
      int cursorY = (int)(this.normPointerY * this.frameHeight);
      overlay.cursorX = cursorX;
      overlay.cursorY = cursorY;
      overlay.postInvalidateOnAnimation();
      this.sendAbsolutePointer(this.normPointerX, this.normPointerY);
   }

   /**
    * Skipped while pointerCaptured, so absolute and relative motion don't mix. Values are clamped
    * to 0..1 and scaled by 65536: 0.5 sends 32768 and 1.0 sends 65536.
    */
   public final void sendAbsolutePointer(float x, float y) {
      long handle = ((Number)this.handleSource.invoke()).longValue();
      if (handle != 0L && !this.pointerCaptured) {
         RdNative.sendPointerAbs(handle, (int)(RangesKt.coerceIn(x, 0.0F, 1.0F) * 65536.0F),
                 (int)(RangesKt.coerceIn(y, 0.0F, 1.0F) * 65536.0F));
      }
   }

   /**
    * View pixels per frame pixel at the current zoom; a 1000 px wide fit of a 1920 px frame at
    * zoom 1 gives about 0.52. Falls back to 1 before the frame width is known.
    */
   public final float getRelScale() {
      int frameWidth = this.frameWidth;
      if (frameWidth > 0) {
         return this.contentWidth / frameWidth * this.zoom;
      }
      return 1.0F;
   }

   /**
    * Fits the frame into the view keeping its aspect ratio, sizes the TextureView to match and
    * reapplies pan and zoom. A 1920x1080 frame in a 1000x800 view uses scale min(0.521, 0.741) =
    * 0.521, giving 1000x562.5 and a layout of 1000x562.
    */
   public final void updateVideoLayout() {
      if (this.frameWidth > 0 && this.frameHeight > 0 && this.getWidth() > 0 && this.getHeight() > 0) {
         float scale = Math.min((float)this.getWidth() / this.frameWidth, (float)this.getHeight() / this.frameHeight);
         this.contentWidth = this.frameWidth * scale;
         this.contentHeight = this.frameHeight * scale;
         TextureView view = this.textureView;
         FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)view.getLayoutParams();
         lp.width = (int)this.contentWidth;
         lp.height = (int)this.contentHeight;
         view.setLayoutParams(lp);
         this.applyTransform();
      }
   }

   /**
    * Releases every mouse button and clears the wheel remainders.
    */
   public final void resetWheel() {
      this.updateButtons(0);
      PointerAccumulator accumulator = this.wheelAccumulator;
      accumulator.remX = 0.0F;
      accumulator.remY = 0.0F;
   }

   public final void sendRelativePointer(float dRawX, float dRawY, boolean fromScreen) {
      float scale = 1.0F;
      // Only motion between screen positions is scaled to frame pixels. Raw relative-axis motion is
      // sent as it is.
      if (fromScreen) {
         scale = 1.0F / this.getRelScale();
      }
      // Deltas collect in relAccumulator; when it returns null nothing is sent, and sent values
      // use the same 65536 scaling as onDragMove.
      Delta delta = this.relAccumulator.accumulate(dRawX * scale, dRawY * scale);
      if (delta != null) {
         long handle = ((Number)this.handleSource.invoke()).longValue();
         if (handle != 0L) {
            RdNative.sendPointerRel(handle, (int)RangesKt.coerceIn(delta.x * 65536L, -2147483648L, 2147483647L),
                    (int)RangesKt.coerceIn(delta.y * 65536L, -2147483648L, 2147483647L));
         }
      }
   }

   /**
    * Capture can only be requested once attached, so the state is re-evaluated here.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.updatePointerCapture();
   }

   /**
    * On gaining capture shows a toast naming the release combo; on losing it, drops the capture
    * request and releases buttons and wheel remainders.
    */
   @Override
   public final void onPointerCaptureChange(boolean hasCapture) {
      super.onPointerCaptureChange(hasCapture);
      Log.i("RemoteView", "pointer capture changed: " + hasCapture + ", window focus " + this.hasWindowFocus());
      if (hasCapture) {
         Toast.makeText(this.getContext(), this.getContext().getString(R.string.pointer_captured, "Ctrl+Alt+Shift+Z"), Toast.LENGTH_LONG).show();
         return;
      }
      long releaseTs = SystemClock.uptimeMillis();
      PendingRelease request = this.captureRequest;
      if (request.active) {
         request.endedAt = releaseTs;
      }
      request.active = false;
      this.resetWheel();
   }

   /**
    * Checks the pointer in window coordinates against each zone rectangle, read as left, top,
    * right, bottom with the right and bottom edges excluded.
    */
   @Override
   public final PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
      int[] location = new int[2];
      this.getLocationInWindow(location);
      UiZones zones = this.uiZones;
      float px = event.getX(pointerIndex) + location[0];
      float py = event.getY(pointerIndex) + location[1];
      Collection rects = zones.zones.values();
      // Inside a UI zone the pointer shows as an arrow
      for (float[] rect : (Collection<float[]>)rects) {
         if (px >= rect[0] && px < rect[2] && py >= rect[1] && py < rect[3]) {
            return PointerIcon.getSystemIcon(this.getContext(), PointerIcon.TYPE_ARROW);
         }
      }
      return super.onResolvePointerIcon(event, pointerIndex);
   }

   /**
    * Posts a RemoteRunnable instead of acting during the size change itself.
    */
   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.post(new RemoteRunnable(this, (byte)0));
   }

   /**
    * Finger input goes through the scale detector and the gesture state machine below and is
    * always consumed; mouse input goes to handleMotion.
    */
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      int toolType = event.getToolType(0);
      int source = event.getSource();
      ActionDispatcher handleSource = this.handleSource;
      if (toolType != MotionEvent.TOOL_TYPE_MOUSE && (source & InputDevice.SOURCE_MOUSE) != InputDevice.SOURCE_MOUSE && (source & InputDevice.SOURCE_MOUSE_RELATIVE) != InputDevice.SOURCE_MOUSE_RELATIVE) {
         ScaleGestureDetector detector = this.scaleDetector;
         // The detector sees every touch event, so its span and focus are current for the
         // two-finger logic.
         detector.onTouchEvent(event);
         switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
               this.downX = event.getX();
               this.downY = event.getY();
               this.lastX = event.getX();
               this.lastY = event.getY();
               this.lastEventTime = event.getEventTime();
               this.maxPointerCount = 1;
               this.gestureState = GestureState.PENDING;
               this.dragLocked = false;
               if (this.inputEnabled) {
                  // A second tap soon after a tap starts a drag with the left button held
                  if (event.getEventTime() - this.lastTapTime < 300L
                          && (this.touchpad || (float)Math.hypot(event.getX() - this.lastTapX, event.getY() - this.lastTapY) < this.dpToPx(48))) {
                     this.dragLocked = true;
                     // Clearing the tap time keeps a third quick tap from starting another drag.
                     this.lastTapTime = 0L;
                     if (this.touchpad) {
                        this.sendAbsolutePointer(this.normPointerX, this.normPointerY);
                     } else {
                        float x = event.getX();
                        float y = event.getY();
                        this.sendAbsolutePointer(this.normalizeX(x), this.normalizeY(y));
                     }
                     this.setLeftButton(true);
                     return true;
                  }
                  if (!this.touchpad) {
                     float x = event.getX();
                     float y = event.getY();
                     this.sendAbsolutePointer(this.normalizeX(x), this.normalizeY(y));
                  }
                  // If this fires while the touch is still PENDING, it turns into a long press.
                  this.handler.postDelayed(this.longPressRunnable, 500L);
                  return true;
               }
               return true;
            case MotionEvent.ACTION_UP:
               this.handler.removeCallbacks(this.longPressRunnable);
               if (this.inputEnabled) {
                  // Ordinal 1 ends a touch that never moved past slop: a double-tap drag releases
                  // the button, anything else clicks and records the tap for double-tap detection.
                  // Ordinal 2 releases the left button held by a drag.
                  int ordinal = this.gestureState.ordinal();
                  if (ordinal == 1) {
                     if (this.dragLocked) {
                        this.setLeftButton(false);
                        this.inputSink.releaseAll();
                     } else {
                        if (this.touchpad) {
                           this.sendAbsolutePointer(this.normPointerX, this.normPointerY);
                           this.sendButtonClick(1);
                        } else {
                           float x = event.getX();
                           float y = event.getY();
                           this.sendAbsolutePointer(this.normalizeX(x), this.normalizeY(y));
                           this.sendButtonClick(1);
                        }
                        this.lastTapTime = event.getEventTime();
                        this.lastTapX = event.getX();
                        this.lastTapY = event.getY();
                     }
                  } else if (ordinal == 2) {
                     this.setLeftButton(false);
                     this.inputSink.releaseAll();
                  }
               }
               this.dragLocked = false;
               this.gestureState = GestureState.IDLE;
               return true;
            case MotionEvent.ACTION_MOVE:
               // One finger outside ZOOM: ordinal 1 becomes a drag once either axis moves past
               // touch slop, replayed from the down point so the slop distance isn't lost.
               if (this.gestureState != GestureState.ZOOM && event.getPointerCount() <= 1) {
                  int ordinal = this.gestureState.ordinal();
                  if (ordinal == 1) {
                     if (Math.abs(event.getX() - this.downX) > this.getSlop() || Math.abs(event.getY() - this.downY) > this.getSlop()) {
                        this.handler.removeCallbacks(this.longPressRunnable);
                        this.gestureState = GestureState.DRAG;
                        this.lastX = this.downX;
                        this.lastY = this.downY;
                        this.onDragMove(event);
                     }
                  } else if (ordinal == 2) {
                     this.onDragMove(event);
                  }
                  // Stored on every one-finger move, so the next delta is measured from here.
                  this.lastX = event.getX();
                  this.lastY = event.getY();
                  this.lastEventTime = event.getEventTime();
                  return true;
               }
               // Reached in ZOOM or with several pointers; ZOOM with one finger left does nothing.
               if (event.getPointerCount() > 1) {
                  // Two fingers either pinch to zoom or scroll, decided by the first clear movement
                  if (this.twoFingerMode == TwoFingerMode.UNDECIDED) {
                     float spanRatio;
                     if (this.startSpan > 0.0F) {
                        spanRatio = detector.getCurrentSpan() / this.startSpan;
                     } else {
                        spanRatio = 1.0F;
                     }
                     float focusShift = Math.max(Math.abs(detector.getFocusX() - this.focusX), Math.abs(detector.getFocusY() - this.focusY));
                     // A span going from 200 to 240 px (ratio 1.2) picks PINCH; a steady span with
                     // the focus moving more than 12 dp picks SCROLL; otherwise the mode stays
                     // undecided.
                     if (!(spanRatio < 0.88F) && !(spanRatio > 1.12F)) {
                        if (focusShift > this.dpToPx(12)) {
                           this.twoFingerMode = TwoFingerMode.SCROLL;
                        }
                     } else {
                        this.twoFingerMode = TwoFingerMode.PINCH;
                     }
                  }
                  if (this.twoFingerMode == TwoFingerMode.SCROLL) {
                     long handle = ((Number)handleSource.invoke()).longValue();
                     float fx = detector.getFocusX();
                     float fy = detector.getFocusY();
                     this.scrollRemX = fx - this.focusX + this.scrollRemX;
                     this.scrollRemY = fy - this.focusY + this.scrollRemY;
                     this.focusX = fx;
                     this.focusY = fy;
                     // 40 dp of finger travel is 120 wheel units; at density 2 each unit is 80 /
                     // 120 ≈ 0.667 px, so 10 px of vertical travel sends 15 units.
                     float stepPx = this.dpToPx(40) / 120.0F;
                     int direction;
                     if (this.naturalScroll) {
                        direction = 1;
                     } else {
                        direction = -1;
                     }
                     int wheelUnitsY = (int)(this.scrollRemY / stepPx);
                     // Horizontal units take the opposite sign of finger travel; direction then
                     // flips both axes when naturalScroll is off.
                     int wheelUnitsX = (int)(-this.scrollRemX / stepPx);
                     if ((wheelUnitsX != 0 || wheelUnitsY != 0) && handle != 0L) {
                        RdNative.sendWheel(handle, wheelUnitsX * direction, direction * wheelUnitsY);
                        // Only the sent part is removed, and X adds it back because its units were
                        // negated. Remainders keep growing when nothing is sent or the handle is
                        // 0.
                        this.scrollRemY -= wheelUnitsY * stepPx;
                        this.scrollRemX = wheelUnitsX * stepPx + this.scrollRemX;
                        return true;
                     }
                  }
               }
               return true;
            case MotionEvent.ACTION_CANCEL:
               this.cancelGesture();
               this.dragLocked = false;
               return true;
            case MotionEvent.ACTION_POINTER_DOWN: {
               // A further finger during ZOOM keeps the original span and focus; a new two-finger
               // gesture resets them, and with input off it is PINCH at once.
               boolean wasZoom = this.gestureState == GestureState.ZOOM;
               this.cancelGesture();
               this.dragLocked = false;
               this.maxPointerCount = Math.max(this.maxPointerCount, event.getPointerCount());
               if (!wasZoom) {
                  this.pinchStartTime = event.getEventTime();
                  this.twoFingerMode = this.inputEnabled ? TwoFingerMode.UNDECIDED : TwoFingerMode.PINCH;
                  this.startSpan = detector.getCurrentSpan();
                  this.focusX = detector.getFocusX();
                  this.focusY = detector.getFocusY();
                  this.scrollRemX = 0.0F;
                  this.scrollRemY = 0.0F;
               }
               this.gestureState = GestureState.ZOOM;
               return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
               // A quick two-finger tap is a right click
               if (event.getPointerCount() == 2 && this.maxPointerCount == 2 && this.twoFingerMode == TwoFingerMode.UNDECIDED
                       && this.inputEnabled && event.getEventTime() - this.pinchStartTime < 300L) {
                  if (this.touchpad) {
                     this.sendAbsolutePointer(this.normPointerX, this.normPointerY);
                     this.sendButtonClick(2);
                  } else {
                     float fx = this.focusX;
                     float fy = this.focusY;
                     this.sendAbsolutePointer(this.normalizeX(fx), this.normalizeY(fy));
                     this.sendButtonClick(2);
                  }
                  // Marks the gesture as decided, so this tap condition can't match again in the
                  // same gesture.
                  this.twoFingerMode = TwoFingerMode.PINCH;
               }
               // With two or fewer pointers before the lift the state stays ZOOM, so the finger
               // left behind doesn't start a drag.
               if (event.getPointerCount() <= 2) {
                  this.gestureState = GestureState.ZOOM;
                  return true;
               }
               break;
            default:
               break;
         }
         return true;
      }
      // Mouse input: a click asks for pointer capture when it is enabled
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN && this.mouseCapture && this.inputEnabled && ((Number)handleSource.invoke()).longValue() != 0L) {
         this.captureRequest.active = true;
         this.updatePointerCapture();
      }
      this.handleMotion(event, event.getX(), event.getY(), false);
      return true;
   }

   /**
    * On focus loss, buttons are released, the capture request dropped and all key tracking
    * cleared, so keys held when focus left aren't counted as held later.
    */
   @Override
   public final void onWindowFocusChanged(boolean hasWindowFocus) {
      super.onWindowFocusChanged(hasWindowFocus);
      if (!hasWindowFocus) {
         this.resetWheel();
         long releaseTs = SystemClock.uptimeMillis();
         PendingRelease request = this.captureRequest;
         if (request.active) {
            request.endedAt = releaseTs;
         }
         request.active = false;
         KeyState keyState = this.keyState;
         keyState.heldKeys.clear();
         keyState.suppressedKeys.clear();
         keyState.comboActive = false;
      }
      this.updatePointerCapture();
   }

   /**
    * Requests capture only while attached, with the request active, capture enabled, input on and
    * window focus; otherwise it releases any capture. The request itself is cleared here only when
    * capture or input is off, so losing focus alone doesn't drop it in this method.
    */
   public final void updatePointerCapture() {
      if (this.isAttachedToWindow()) {
         boolean mouseCapture = this.mouseCapture;
         boolean inputEnabled = this.inputEnabled;
         boolean hasWindowFocus = this.hasWindowFocus();
         PendingRelease request = this.captureRequest;
         if (request.active && mouseCapture && inputEnabled && hasWindowFocus) {
            if (!this.hasPointerCapture()) {
               // Focus comes first, since pointer capture applies to the focused view.
               this.requestFocus();
               this.requestPointerCapture();
            }
         } else {
            if (!this.mouseCapture || !this.inputEnabled) {
               long releaseTs = SystemClock.uptimeMillis();
               if (request.active) {
                  request.endedAt = releaseTs;
               }
               request.active = false;
            }
            if (this.hasPointerCapture()) {
               this.releasePointerCapture();
            }
         }
      }
   }

   /**
    * Compares the old and new MotionEvent button masks and sends one event per changed button,
    * releases before presses; going from PRIMARY to SECONDARY sends release 1, then press 2. With
    * a 0 handle nothing is sent and buttonState keeps its old value.
    */
   public final void updateButtons(int newState) {
      long handle = ((Number)this.handleSource.invoke()).longValue();
      if (handle == 0L) {
         return;
      }
      int oldState = this.buttonState;
      int[] masks = buttonMasks;
      List buttonEvents;
      if (oldState == newState) {
         buttonEvents = CollectionsKt.emptyList();
      } else {
         ArrayList<ButtonEvent> list = new ArrayList<>(2);
         // Releases go out before presses
         for (int i = 0; i < 5; i++) {
            int mask = masks[i];
            if ((oldState & mask) != 0 && (newState & mask) == 0) {
               int button;
               switch (mask) {
                  case MotionEvent.BUTTON_PRIMARY:
                     button = 1;
                     break;
                  case MotionEvent.BUTTON_SECONDARY:
                     button = 2;
                     break;
                  case MotionEvent.BUTTON_TERTIARY:
                     button = 3;
                     break;
                  case MotionEvent.BUTTON_BACK:
                     button = 4;
                     break;
                  case MotionEvent.BUTTON_FORWARD:
                     button = 5;
                     break;
                  default:
                     button = 0;
               }
               list.add(new ButtonEvent(button, false));
            }
         }
         for (int i = 0; i < 5; i++) {
            int mask = masks[i];
            if ((oldState & mask) == 0 && (newState & mask) != 0) {
               int button;
               switch (mask) {
                  case MotionEvent.BUTTON_PRIMARY:
                     button = 1;
                     break;
                  case MotionEvent.BUTTON_SECONDARY:
                     button = 2;
                     break;
                  case MotionEvent.BUTTON_TERTIARY:
                     button = 3;
                     break;
                  case MotionEvent.BUTTON_BACK:
                     button = 4;
                     break;
                  case MotionEvent.BUTTON_FORWARD:
                     button = 5;
                     break;
                  default:
                     button = 0;
               }
               list.add(new ButtonEvent(button, true));
            }
         }
         buttonEvents = list;
      }
      for (ButtonEvent be : (List<ButtonEvent>)buttonEvents) {
         RdNative.sendButton(handle, be.button, be.pressed);
      }
      this.buttonState = newState;
   }

   /**
    * Maps a view x to a 0..1 fraction of the frame, undoing centring, pan and zoom. With a 1000 px
    * view, an 800 px picture, pan 0 and zoom 1, x 500 gives 0.5, x 100 gives 0 and x 950 is
    * clamped to 1.
    */
   public final float normalizeX(float screenX) {
      float width = this.getWidth();
      return RangesKt.coerceIn((screenX - (width / 2.0F + this.panX)) / (this.contentWidth * this.zoom) + 0.5F, 0.0F, 1.0F);
   }

   /**
    * Same as normalizeX on the vertical axis, using height, panY and contentHeight.
    */
   public final float normalizeY(float screenY) {
      float height = this.getHeight();
      return RangesKt.coerceIn((screenY - (height / 2.0F + this.panY)) / (this.contentHeight * this.zoom) + 0.5F, 0.0F, 1.0F);
   }

   /**
    * Turning input off also ends gestures, releases mouse buttons and sets each InputControl to
    * OFF on the sink; turning it on only re-evaluates capture.
    */
   public final void setInputEnabled(boolean enabled) {
      this.inputEnabled = enabled;
      if (!enabled) {
         this.cancelGesture();
         this.resetWheel();
         InputSink sink = this.inputSink;
         for (InputControl control : InputControl.values()) {
            sink.setControlState(control, InitState.OFF);
         }
      }
      this.updatePointerCapture();
   }

   /**
    * Re-evaluates capture at once; when attached, turning it off releases capture and drops the
    * request.
    */
   public final void setMouseCapture(boolean enabled) {
      this.mouseCapture = enabled;
      this.updatePointerCapture();
   }

   public final void setNaturalScroll(boolean value) {
      this.naturalScroll = value;
   }

   /**
    * The change is posted to the view's message queue rather than applied here.
    */
   public final void setRelativeMode(boolean relative) {
      this.post(new RelativeModeRunnable(this, relative));
   }

   public final void setSensitivity(float value) {
      this.sensitivity = value;
   }

   public final void setTouchpad(boolean value) {
      this.touchpad = value;
   }

   public final void setUiZones(UiZones value) {
      this.uiZones = value;
   }
}
