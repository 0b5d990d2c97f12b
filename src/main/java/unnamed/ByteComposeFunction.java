/*
 * Implements a three-argument function whose behaviour is picked by the variant byte given at
 * construction, with one branch for each value from 0 to 14 and a default for all others. Variants
 * 0 and 1 take a vs1, an os1 and a uc0, measure the os1 under adjusted bounds and return the
 * result of vs1.o0. Every other variant takes a receiver, a z11 and an Integer flag word and
 * returns Unit. Those branches share one shape: they pass bits of the flag word to z11.N, emit
 * content when it returns true and call z11.Q otherwise, and variant 11 and the default first add
 * bits derived from the receiver.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ByteComposeFunction implements Function3 {
    /**
     * Selects the branch in invoke and is fixed for the life of the instance; any value outside 0
     * to 14, negative bytes included, reaches the default branch, which casts its first argument
     * to bu2.
     */
    public final byte variant;

    public ByteComposeFunction(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        vu1 modifier = vu1.a;

        switch (this.variant) {
            case 0:
                vs1 WPMorabeMeasurePolicy = (vs1) obj;
                os1 measurable = (os1) obj2;
                // The long held in uc0.a is passed unchanged to vc0.i together with the doubled
                // padding.
                long j = ((uc0) obj3).a;
                // Worked example: if vs1.U of 10.0f yields 25, doublePadding is 50, and a
                // placeable 300 wide makes this branch report a width of 250 with the placeable's
                // own height.
                int padding = WPMorabeMeasurePolicy.U(10.0f);
                int doublePadding = padding * 2;
                // Here vc0.i gets doublePadding first and 0 second; variant 1 swaps them, and the
                // two branches mirror each other: this one subtracts doublePadding from
                // placeable.U, variant 1 subtracts it from placeable.V.
                n82 placeable = measurable.e(vc0.i(doublePadding, 0, j));
                int height = placeable.V;
                // The y1 passed on gets the placeable, the single padding and variant byte 1,
                // while variant 1 passes byte 0.
                return WPMorabeMeasurePolicy.o0(placeable.U - doublePadding, height, ar0.U, new y1(placeable, padding, (byte) 1));
            case 1:
                vs1 WPMorabeMeasurePolicy2 = (vs1) obj;
                os1 measurable2 = (os1) obj2;
                long j2 = ((uc0) obj3).a;
                int padding2 = WPMorabeMeasurePolicy2.U(10.0f);
                int doublePadding2 = padding2 * 2;
                n82 placeable2 = measurable2.e(vc0.i(0, doublePadding2, j2));
                int height2 = placeable2.V - doublePadding2;
                return WPMorabeMeasurePolicy2.o0(placeable2.U, height2, ar0.U, new y1(placeable2, padding2, (byte) 0));
            case 2:
                rk2 ActionButton = (rk2) obj;
                z11 composer = (z11) obj2;
                int flags = ((Integer) obj3).intValue();
                // Worked cases: flags 16 gives N(0, false) since 16 & 0x11 is 16, flags 17 gives
                // N(1, true), and flags 0 gives N(0, true); the label is emitted only when N
                // returns true.
                if (composer.N(1 & flags, (flags & 0x11) != 16)) {
                    // Unlike the plain label branches, this one passes t50.l, e60.b and the mask
                    // values 390 and 12582912 to b63.b.
                    b63.b("بازگشت", null, t50.l, 0L, 0L, null, 0L, 0, false, 0, 0, e60.b, composer, 390, 12582912, 131066);
                } else {
                    composer.Q();
                }
                return unit;
            case 3:
                rk2 ActionButton2 = (rk2) obj;
                z11 composer2 = (z11) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if (composer2.N(1 & flags2, (flags2 & 0x11) != 16)) {
                    // Same call as variants 4, 5, 7, 8, 9, 10 and 12; only the text differs
                    // between them.
                    b63.b("بستن", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.Q();
                }
                return unit;
            case 4:
                rk2 ActionButton3 = (rk2) obj;
                z11 composer3 = (z11) obj2;
                int flags3 = ((Integer) obj3).intValue();
                if (composer3.N(1 & flags3, (flags3 & 0x11) != 16)) {
                    b63.b("بازگشت به فهرست", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.Q();
                }
                return unit;
            case 5:
                rk2 ActionButton4 = (rk2) obj;
                z11 composer4 = (z11) obj2;
                int flags4 = ((Integer) obj3).intValue();
                if (composer4.N(1 & flags4, (flags4 & 0x11) != 16)) {
                    b63.b("بستن", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Q();
                }
                return unit;
            case 6:
                aj1 DialogButton = (aj1) obj;
                z11 composer5 = (z11) obj2;
                int flags5 = ((Integer) obj3).intValue();
                if (composer5.N(1 & flags5, (flags5 & 0x11) != 16)) {
                    long textColor = t50.m;
                    s63 textStyle = e60.d;
                    // Fills the full width through jt2.b(modifier, 1.0f) and passes a
                    // TextAlignment built from 3, with color t50.m and style e60.d.
                    b63.b("چه کمکی از چشم می\u200cخواهید؟", jt2.b(modifier, 1.0f), textColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer5, 438, 12582912, 130040);
                } else {
                    composer5.Q();
                }
                return unit;
            case 7:
                rk2 ActionButton5 = (rk2) obj;
                z11 composer6 = (z11) obj2;
                int flags6 = ((Integer) obj3).intValue();
                if (composer6.N(1 & flags6, (flags6 & 0x11) != 16)) {
                    b63.b("انصراف", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.Q();
                }
                return unit;
            case 8:
                rk2 ActionButton6 = (rk2) obj;
                z11 composer7 = (z11) obj2;
                int flags7 = ((Integer) obj3).intValue();
                if (composer7.N(1 & flags7, (flags7 & 0x11) != 16)) {
                    b63.b("ذخیره", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Q();
                }
                return unit;
            case 9:
                rk2 ActionButton7 = (rk2) obj;
                z11 composer8 = (z11) obj2;
                int flags8 = ((Integer) obj3).intValue();
                if (composer8.N(1 & flags8, (flags8 & 0x11) != 16)) {
                    b63.b("انصراف", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.Q();
                }
                return unit;
            case 10:
                rk2 ActionButton8 = (rk2) obj;
                z11 composer9 = (z11) obj2;
                int flags9 = ((Integer) obj3).intValue();
                if (composer9.N(1 & flags9, (flags9 & 0x11) != 16)) {
                    b63.b("حذف گفتگو", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.Q();
                }
                return unit;
            case 11:
                jd0 scope = (jd0) obj;
                z11 composer10 = (z11) obj2;
                int intValue = ((Integer) obj3).intValue();
                int dirty;
                // Bits 1 and 2 (mask 6) are only computed here when the caller left both clear: 4
                // is added when composer10.f(scope) is true, 2 when it is false.
                if ((intValue & 6) == 0) {
                    dirty = intValue | (!composer10.f(scope) ? 2 : 4);
                } else {
                    dirty = intValue;
                }
                // With mask 0x13 the second argument is false only for 18, that is bit 16 and bit
                // 2 set with bit 0 clear; for example intValue 16 with f false gives dirty 18, so
                // N gets (0, false).
                if (composer10.N(dirty & 1, (dirty & 0x13) != 18)) {
                    // The modifier chain is built inside out: gh0.D with ld0.g, then jt2.b at
                    // 1.0f, then jt2.c with ld0.f, then b40.q with scope.c and fk3.k.
                    yr.a(b40.q(jt2.c(jt2.b(gh0.D(modifier, 0.0f, ld0.g, 1), 1.0f), ld0.f), scope.c, fk3.k), composer10, 0);
                } else {
                    composer10.Q();
                }
                return unit;
            case 12:
                rk2 ActionButton9 = (rk2) obj;
                z11 composer11 = (z11) obj2;
                int flags11 = ((Integer) obj3).intValue();
                if (composer11.N(1 & flags11, (flags11 & 0x11) != 16)) {
                    b63.b("بستن", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.Q();
                }
                return unit;
            case 13:
                p80 SubmitButton = (p80) obj;
                z11 composer12 = (z11) obj2;
                int flags12 = ((Integer) obj3).intValue();
                // This variant emits nothing; Q is called only when N returns false.
                if (!composer12.N(1 & flags12, (flags12 & 0x11) != 16)) {
                    composer12.Q();
                }
                return unit;
            case 14:
                bu2 ChatBubble = (bu2) obj;
                z11 composer13 = (z11) obj2;
                int flags13 = ((Integer) obj3).intValue();
                if (composer13.N(1 & flags13, (flags13 & 0x11) != 16)) {
                    yu1 size = jt2.g(modifier, 20.0f);
                    jk2 shape = a60.f;
                    yr.a(b40.q(wt1.n(size, 8.0f, shape), t50.l, shape), composer13, 6);
                } else {
                    composer13.Q();
                }
                return unit;
            default:
                bu2 ChatBubble2 = (bu2) obj;
                z11 composer14 = (z11) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int dirty2;
                if ((intValue2 & 6) == 0) {
                    // When bits 1 and 2 are clear, bit 8 picks which composer check is run on the
                    // bubble, f when clear and h when set; a true result adds 4 and a false one
                    // adds 2.
                    dirty2 = intValue2 | (((intValue2 & 8) == 0 ? composer14.f(ChatBubble2) : composer14.h(ChatBubble2)) ? 4 : 2);
                } else {
                    dirty2 = intValue2;
                }
                if (composer14.N(dirty2 & 1, (dirty2 & 0x13) != 18)) {
                    ts1 measurePolicy = yr.c(s4.V, false);
                    int hashCode = Long.hashCode(composer14.T);
                    r72 localMap = composer14.l();
                    yu1 materialized = if1.P(composer14, modifier);
                    ya0.j.getClass();
                    // Everything emitted for the bubble lies between Y() and the closing p(true);
                    // the branch on S picks k(gi1.M0) when S is true and i0() otherwise, before
                    // the four gu1.y writes.
                    composer14.Y();
                    if (composer14.S) {
                        composer14.k(gi1.M0);
                    } else {
                        composer14.i0();
                    }
                    gu1.y(s4.v0, composer14, measurePolicy);
                    gu1.y(s4.u0, composer14, localMap);
                    gu1.y(s4.w0, composer14, Integer.valueOf(hashCode));
                    gu1.w(composer14);
                    gu1.y(s4.t0, composer14, materialized);
                    rt2 defaults = rt2.a;
                    yu1 fillModifier = jt2.c(jt2.b(modifier, 1.0f), 8.0f);
                    long secondaryOverride = z70.f;
                    long primaryOverride = z70.g;
                    // Each slot takes an override unless it equals 16L: primaryOverride feeds
                    // slots a, f, g, h, i and j, secondaryOverride feeds b, c, d and e; when both
                    // are 16L every slot holds the value of baseColors.
                    mt2 baseColors = rt2.e((d80) composer14.j(f80.a));
                    // 16L marks an unspecified color, so the default from baseColors is used instead
                    long color0 = primaryOverride != 16L ? primaryOverride : baseColors.a;
                    long color1 = secondaryOverride != 16L ? secondaryOverride : baseColors.b;
                    long color2 = secondaryOverride != 16L ? secondaryOverride : baseColors.c;
                    long color3 = secondaryOverride != 16L ? secondaryOverride : baseColors.d;
                    long color4 = secondaryOverride == 16L ? baseColors.e : secondaryOverride;
                    long color5 = primaryOverride != 16L ? primaryOverride : baseColors.f;
                    long color6 = primaryOverride != 16L ? primaryOverride : baseColors.g;
                    long color7 = primaryOverride != 16L ? primaryOverride : baseColors.h;
                    long color8 = primaryOverride != 16L ? primaryOverride : baseColors.i;
                    long color9 = primaryOverride == 16L ? baseColors.j : primaryOverride;
                    mt2 colors = new mt2(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9);
                    // Keeps bits 1 to 3 of dirty2, so the 4 or 2 added above reaches defaults.a
                    // and the invalid test below.
                    int changed = dirty2 & 0xe;
                    defaults.a(ChatBubble2, fillModifier, false, colors, null, null, 0.0f, 0.0f, composer14, 0x6186038 | changed, 164);
                    yu1 boxModifier = cs.a.b();
                    // invalid is 1 when changed is exactly 4, or when bit 8 is set and
                    // composer14.h returns true for the bubble; otherwise it is 0.
                    int invalid = changed != 4 && ((dirty2 & 8) == 0 || !composer14.h(ChatBubble2)) ? 0 : 1;
                    Object cached = composer14.K();
                    // A new ja0 is built and stored with f0 only when invalid is 1 or K() returned
                    // eb0.a; otherwise the object from K() is reused and passed to gh0.c.
                    if (invalid != 0 || cached == eb0.a) {
                        cached = new ja0(ChatBubble2, (byte) 0);
                        composer14.f0(cached);
                    }
                    gh0.c(0, (Function1) cached, composer14, boxModifier);
                    composer14.p(true);
                } else {
                    composer14.Q();
                }
                return unit;
        }
    }
}
