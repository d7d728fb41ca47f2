/*
 * Supplies the press/focus/hover highlight for composed content. The method a remembers a focus
 * flag across recompositions, starts an effect that feeds it, and hands the pressed, focused and
 * hovered states to a PressIndicationInstance that is reused until $ui changes. Drawing then reads
 * those states on each pass.
 */
package app.ui3;

import b1.BooleanState;
import b1.Composer;
import b1.EffectRunner;
import b1.SnapshotStateFactory;
import b1.State;
import h0.EffectScope;
import h0.FocusEffect;
import h0.HoverInteractions;
import h0.PressInteractions;
import kotlin.jvm.functions.Function2;
import t1.Color2;
import v1.DrawScope;
import v1.DrawScopeKt;

/**
 * Draws a translucent black overlay over the content while it is pressed, and a lighter one while
 * it is focused or hovered.
 */
public final class PressIndication implements GameHighlight {

  public static final PressIndication INSTANCE = new PressIndication();

  @Override
  public EffectsKt a(EffectScope $ui, Composer $composer) {
    // Each w call is matched by a later J call, so the nesting must stay balanced when steps are
    // added or removed.
    $composer.w(1683566979);
    BooleanState pressed = PressInteractions.a( $ui, $composer, 0);
    $composer.w(1206586544);
    $composer.w(-492369756);
    Object $v = $composer.x();
    // Marker for a slot that has not been remembered yet.
    Object empty = Composer.a_2.a;
    // Only on the first pass does the slot hold the empty marker, so the focus flag starts false
    // once and then survives recomposition.
    if($v == empty) {
      $v = SnapshotStateFactory.i(Boolean.FALSE);
      $composer.p($v);
    }
    $composer.J();
    BooleanState focused = (BooleanState)$v;
    $composer.w(1135049322);
    // Uses bitwise | so that K runs on both arguments; the FocusEffect is rebuilt when either call
    // flags a change or the slot is still empty.
    boolean $c =
        $composer.K( $ui) | $composer.K(focused);
    $v = $composer.x();
    if($c || $v == empty) {
      $v = new FocusEffect( $ui, focused, null);
      $composer.p($v);
    }
    Function2 key$0 = (Function2) $v;
    $composer.J();
    EffectRunner.c($composer, $ui, key$0);
    $composer.J();
    BooleanState hovered = HoverInteractions.a( $ui, $composer, 0);
    $composer.w(1157296644);
    $c = $composer.K( $ui);
    $v = $composer.x();
    // Only $ui is checked, so pressed and hovered do not force a new instance; the instance reads
    // their current values at draw time instead.
    if($c || $v == empty) {
      $v = new PressIndicationInstance(pressed, focused, hovered);
      $composer.p($v);
    }
    $composer.J();
    PressIndicationInstance instance = (PressIndicationInstance) $v;
    $composer.J();
    return instance;
  }

  /**
   * Holds the three interaction states and decides the overlay each time it is drawn.
   */
  public static final class PressIndicationInstance implements EffectsKt {

    public final State<Boolean> focused;

    public final State<Boolean> hovered;

    public final State<Boolean> pressed;

    public PressIndicationInstance(BooleanState pressed, BooleanState focused, BooleanState hovered) {
      this.pressed = pressed;
      this.focused = focused;
      this.hovered = hovered;
    }

    @Override
    public void a(DrawScope $l) {
      $l.l1();
      // Pressed wins over focus and hover: it uses alpha 0.3, while focused or hovered alone use
      // 0.1.
      if(pressed.getValue().booleanValue()) {
        DrawScopeKt.K($l, Color2.c(0.3f, Color2.b), 0L, $l.c(), 0f, null, null, 122);
      } else {
        // With no interaction active, nothing is drawn beyond the content itself.
        if(!(focused.getValue().booleanValue()) && !(hovered.getValue().booleanValue())) {
          return;
        }
        DrawScopeKt.K($l, Color2.c(0.1f, Color2.b), 0L, $l.c(), 0f, null, null, 122);
      }
    }
  }
}
