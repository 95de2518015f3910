package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Three renderers share one c(p1, p2, p3) entry point, and variant picks which one runs: 0 draws
 * the stats rows, 1 draws the failure links, and any other value draws the settings block. The
 * four Object fields are cast differently per variant, so their runtime types must match the
 * variant passed to the constructor.
 */
public final class StatsPanelContent implements fa0 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StatsPanelContent(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        eu1 mark = mq.a;
        z12 defaultUnit = z12.a;
        Object thisD = this.fourth;
        Object thisC = this.third;
        Object thisB = this.second;
        Object thisA = this.first;
        switch (variant) {
            case 0:
                {
                    io scope = (io) p1;
                    rq composer = (rq) p2;
                    int flags = (Integer) p3;

                    // Variant 0 expects a Context, used for the duration strings, and three et1
                    // values that are read through getValue.
                    Context context = (Context) thisA;
                    et1 callCount = (et1) thisB;
                    et1 duration = (et1) thisC;
                    et1 failCount = (et1) thisD;

                    // This getClass call serves only as a null check: a null scope throws
                    // NullPointerException here.
                    scope.getClass();
                    // Mask 17 tests bits 0 and 4. The L() path runs only when bit 4 is set, bit 0
                    // is clear and composer.x() is true; any other flag value draws all three
                    // rows.
                    if ((flags & 17) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        String label = fp0.M(R.string.colab_f2, composer);
                        // getValue must yield a Number, and intValue narrows it, so a long above
                        // Integer.MAX_VALUE would show a wrapped figure.
                        int count = ((Number) callCount.getValue()).intValue();
                        String formattedCount = String.valueOf(count);
                        rn0.h(label, formattedCount, composer, 0);

                        f20 colorsLocal = xn.a;
                        bd1.d(null, 0.0F, rn.b(0.5F, ((wn) composer.k(colorsLocal)).A), composer, 0, 3);

                        String durationLabel = fp0.M(R.string.colab_s1, composer);
                        long ms = ((Number) duration.getValue()).longValue();
                        String formattedDuration;
                        // Anything under one second, including negative values, shows the fixed
                        // st3 string. Otherwise whole seconds are split into hours and leftover
                        // minutes, and remaining seconds are dropped. Examples: 5,430,000 ms is
                        // 5430 s, giving 1 and 30 (st0); 3,600,000 ms gives 1 and 0 (st_1); 59,999
                        // ms gives 0 and 0 (st2).
                        if (ms < 1000L) {
                            formattedDuration = context.getString(R.string.st3);
                        } else {
                            // long60 is the minutes within the current hour: seconds mod 3600,
                            // then divided by 60, so it always stays in 0..59.
                            long long60 = ms / 1000L % 3600L / 60L;
                            long hours = ms / 1000L / 3600L;
                            if (hours > 0L && long60 > 0L) {
                                formattedDuration = context.getString(R.string.st0, hours, long60);
                            } else if (hours > 0L) {
                                formattedDuration = context.getString(R.string.st_1, hours);
                            } else if (long60 > 0L) {
                                formattedDuration = context.getString(R.string.st1, long60);
                            } else {
                                formattedDuration = context.getString(R.string.st2);
                            }
                        }
                        rn0.h(durationLabel, formattedDuration, composer, 0);
                        bd1.d(null, 0.0F, rn.b(0.5F, ((wn) composer.k(colorsLocal)).A), composer, 0, 3);
                        String fail1 = fp0.M(R.string.fail_stat1, composer);
                        // The figure shown is the size of the list, not a stored count. A null
                        // value here would throw.
                        List failCountList = (List) failCount.getValue();
                        int intSize = failCountList.size();
                        String failValue = String.valueOf(intSize);
                        rn0.h(fail1, failValue, composer, 0);
                    }
                }
                break;
            case 1:
                {
                    // When the first value is true, variant 1 shows the error link and the info
                    // link; otherwise it shows a single fallback entry.
                    io animatedScope = (io) p1;
                    rq composer1 = (rq) p2;
                    int flags1 = (Integer) p3;

                    // This is cast to tw0 but held as et1, which compiles only because tw0 is an
                    // et1. Its getValue must yield a Boolean.
                    et1 tabnoti = (tw0) thisA;
                    tw0 isErrorTab = (tw0) thisB;
                    tw0 infoTab = (tw0) thisC;
                    tw0 fallbackTab = (tw0) thisD;

                    hf itemSpacing = bd1.a_2;
                    ch centerVertically = d5.o;
                    eu1 rowArrangement = bd1.f;

                    animatedScope.getClass();
                    if ((flags1 & 17) == 16 && composer1.x()) {
                        composer1.L();
                    } else {
                        boolean thisCondition = (Boolean) tabnoti.getValue();
                        su0 companion = su0.a;
                        if (thisCondition) {
                            // Each branch opens its own group key (842880555 here, 845270159
                            // below) and closes it with p(false) at its end, so every Q needs its
                            // matching close.
                            composer1.Q(842880555);
                            FillElement fill1 = androidx.compose.foundation.layout.b.a;
                            // The handler is built only when G() returns the mq.a value held in
                            // mark, and is then stored with a0. No h() check guards it, unlike the
                            // ToggleAction in the default branch, so nothing here compares
                            // isErrorTab with earlier passes.
                            Object handler1 = composer1.G();
                            if (handler1 == mark) {
                                handler1 = new ClickHandler(isErrorTab, (byte) 23);
                                composer1.a0(handler1);
                            }
                            vu0 clickRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(fill1,
                                    false, null, (aa0) handler1, 7), 0.0F, 12.0F, 1);
                            // Outer clickable row node
                            wh1 outerRow = vh1.a(rowArrangement, centerVertically, composer1, 54);
                            int outerHash = composer1.P;
                            q61 outerLocals = composer1.m();
                            vu0 outerModifier = ow.P(composer1, clickRow);
                            jq.b.getClass();
                            ar nodeFactory = iq.b;
                            // Every row and column is emitted by the same sequence: U(); then
                            // l(nodeFactory) when O is set, or d0() otherwise; then the measure
                            // policy, locals, key hash and modifier through the iq setters. Each
                            // node opened this way is closed by one p(true), innermost first.
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            tb setMeasurePolicy = iq.e;
                            fp0.K(composer1, setMeasurePolicy, outerRow);
                            tb setLocals = iq.d;
                            fp0.K(composer1, setLocals, outerLocals);
                            tb setCompositeKeyHash = iq.f;
                            // The key hash is written only when O is set or when vg0.q finds it
                            // differs from the value G() returns.
                            if (composer1.O || !vg0.q(composer1.G(), outerHash)) {
                                vc.l(outerHash, composer1, outerHash, setCompositeKeyHash);
                            }
                            tb setModifier = iq.c;
                            fp0.K(composer1, setModifier, outerModifier);
                            // Inner row holding icon and text
                            wh1 innerRow = vh1.a(itemSpacing, centerVertically, composer1, 48);
                            int innerHash = composer1.P;
                            q61 innerLocals = composer1.m();
                            vu0 innerModifier = ow.P(composer1, companion);
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            fp0.K(composer1, setMeasurePolicy, innerRow);
                            fp0.K(composer1, setLocals, innerLocals);
                            if (composer1.O || !vg0.q(composer1.G(), innerHash)) {
                                vc.l(innerHash, composer1, innerHash, setCompositeKeyHash);
                            }
                            fp0.K(composer1, setModifier, innerModifier);
                            wd0.a(z32.s(), null, androidx.compose.foundation.layout.b.g(companion, 20.0F),
                                    fp0.p(composer1).a, composer1, 432, 0);
                            xo1.a(composer1, androidx.compose.foundation.layout.b.j(12.0F));
                            String errorText = fp0.M(R.string.fail_stat4, composer1);
                            uy1 titleSmallSpan = fp0.r(composer1).j;
                            ey1.b(errorText, null, fp0.p(composer1).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    titleSmallSpan, composer1, 0, 0, 65530);
                            // This closes the inner row, so the trailing tt0.x() icon below
                            // becomes a sibling of the inner row inside the outer clickable row.
                            composer1.p(true);
                            wd0.a(tt0.x(), null, null, fp0.p(composer1).s, composer1, 48, 4);
                            // This closes the first outer row, so the divider that follows sits
                            // between the two links.
                            composer1.p(true);
                            bd1.d(null, 0.0F, rn.b(0.5F, fp0.p(composer1).A), composer1, 0, 3);
                            Object handler2 = composer1.G();
                            if (handler2 == mark) {
                                // This follows the same build-once rule as the first handler,
                                // using code 24 for infoTab.
                                handler2 = new ClickHandler(infoTab, (byte) 24);
                                composer1.a0(handler2);
                            }
                            vu0 secondClickRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(
                                    fill1, false, null, (aa0) handler2, 7), 0.0F, 12.0F, 1);
                            wh1 secondOuterRow = vh1.a(rowArrangement, centerVertically, composer1, 54);
                            int secondOuterHash = composer1.P;
                            q61 secondOuterLocals = composer1.m();
                            vu0 secondOuterModifier = ow.P(composer1, secondClickRow);
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            fp0.K(composer1, setMeasurePolicy, secondOuterRow);
                            fp0.K(composer1, setLocals, secondOuterLocals);
                            if (composer1.O || !vg0.q(composer1.G(), secondOuterHash)) {
                                vc.l(secondOuterHash, composer1, secondOuterHash, setCompositeKeyHash);
                            }
                            fp0.K(composer1, setModifier, secondOuterModifier);
                            wh1 secondInnerRow = vh1.a(itemSpacing, centerVertically, composer1, 48);
                            int secondInnerHash = composer1.P;
                            q61 secondInnerLocals = composer1.m();
                            vu0 secondInnerModifier = ow.P(composer1, companion);
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            fp0.K(composer1, setMeasurePolicy, secondInnerRow);
                            fp0.K(composer1, setLocals, secondInnerLocals);
                            if (composer1.O || !vg0.q(composer1.G(), secondInnerHash)) {
                                vc.l(secondInnerHash, composer1, secondInnerHash, setCompositeKeyHash);
                            }
                            fp0.K(composer1, setModifier, secondInnerModifier);
                            wd0.a(rn0.x(), null, androidx.compose.foundation.layout.b.g(companion, 20.0F),
                                    fp0.p(composer1).w, composer1, 432, 0);
                            xo1.a(composer1, androidx.compose.foundation.layout.b.j(12.0F));
                            String searchFieldPlaceholder = fp0.M(R.string.fail_stat3, composer1);
                            uy1 titleMediumSpan = fp0.r(composer1).j;
                            ey1.b(searchFieldPlaceholder, null, fp0.p(composer1).w, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, titleMediumSpan, composer1, 0, 0, 65530);
                            composer1.p(true);
                            wd0.a(tt0.x(), null, null, fp0.p(composer1).s, composer1, 48, 4);
                            composer1.p(true);
                            // Ends the group opened with key 842880555.
                            composer1.p(false);
                        } else {
                            composer1.Q(845270159);
                            FillElement widthSpacer = androidx.compose.foundation.layout.b.a;
                            Object filePathState1 = composer1.G();
                            if (filePathState1 == mark) {
                                // The fallback entry uses code 25 and the same build-once rule as
                                // the handlers above.
                                filePathState1 = new ClickHandler(fallbackTab, (byte) 25);
                                composer1.a0(filePathState1);
                            }
                            vu0 clickRow = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(
                                    widthSpacer, false, null, (aa0) filePathState1, 7), 0.0F, 12.0F, 1);
                            // Outer clickable row node
                            wh1 outerRow = vh1.a(rowArrangement, centerVertically, composer1, 54);
                            int outerHash = composer1.P;
                            q61 outerLocals = composer1.m();
                            vu0 outerModifier = ow.P(composer1, clickRow);
                            jq.b.getClass();
                            ar nodeFactory = iq.b;
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            tb setMeasurePolicy = iq.e;
                            fp0.K(composer1, setMeasurePolicy, outerRow);
                            tb setLocals = iq.d;
                            fp0.K(composer1, setLocals, outerLocals);
                            tb setCompositeKeyHash = iq.f;
                            if (composer1.O || !vg0.q(composer1.G(), outerHash)) {
                                vc.l(outerHash, composer1, outerHash, setCompositeKeyHash);
                            }
                            tb setModifier = iq.c;
                            fp0.K(composer1, setModifier, outerModifier);
                            // Inner row holding icon and text column
                            wh1 innerRow = vh1.a(itemSpacing, centerVertically, composer1, 48);
                            int innerHash = composer1.P;
                            q61 innerLocals = composer1.m();
                            vu0 innerModifier = ow.P(composer1, companion);
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            fp0.K(composer1, setMeasurePolicy, innerRow);
                            fp0.K(composer1, setLocals, innerLocals);
                            if (composer1.O || !vg0.q(composer1.G(), innerHash)) {
                                vc.l(innerHash, composer1, innerHash, setCompositeKeyHash);
                            }
                            fp0.K(composer1, setModifier, innerModifier);
                            ae0 isErrorTitle = rn0.x();
                            vu0 clickSuggestion = androidx.compose.foundation.layout.b.g(companion, 20.0F);
                            f20 colorsLocal = xn.a;
                            wd0.a(isErrorTitle, null, clickSuggestion, ((wn) composer1.k(colorsLocal)).s, composer1, 432,
                                    0);
                            xo1.a(composer1, androidx.compose.foundation.layout.b.j(12.0F));
                            // In this branch the inner row holds a column of two text lines, so
                            // three nodes stay open until the p(true) calls below.
                            ho textColumn = fo.a(bd1.c, d5.p, composer1, 0);
                            int columnHash = composer1.P;
                            q61 columnLocals = composer1.m();
                            vu0 columnModifier = ow.P(composer1, companion);
                            composer1.U();
                            if (composer1.O) {
                                composer1.l(nodeFactory);
                            } else {
                                composer1.d0();
                            }
                            fp0.K(composer1, setMeasurePolicy, textColumn);
                            fp0.K(composer1, setLocals, columnLocals);
                            if (composer1.O || !vg0.q(composer1.G(), columnHash)) {
                                vc.l(columnHash, composer1, columnHash, setCompositeKeyHash);
                            }
                            fp0.K(composer1, setModifier, columnModifier);
                            String stringId = fp0.M(R.string.fail_stat2, composer1);
                            f20 textAction = m12.a_2;
                            uy1 spacer = ((l12) composer1.k(textAction)).j;
                            ey1.b(stringId, null, ((wn) composer1.k(colorsLocal)).q, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, spacer, composer1, 0, 0, 65530);
                            String triedCount = fp0.M(R.string.fail_stat5, composer1);
                            uy1 bodyStyle = ((l12) composer1.k(textAction)).l;
                            ey1.b(triedCount, null, ((wn) composer1.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, bodyStyle, composer1, 0, 0, 65530);
                            // The closing order matters: first the column, then the inner row,
                            // then the trailing icon is added to the outer row before the third
                            // p(true) closes it.
                            composer1.p(true);
                            composer1.p(true);
                            wd0.a(tt0.x(), null, null, ((wn) composer1.k(colorsLocal)).s, composer1, 48, 4);
                            composer1.p(true);
                            // Ends the group opened with key 845270159.
                            composer1.p(false);
                        }
                    }
                }
                break;
            default:
                {
                    io scope = (io) p1;
                    rq compile = (rq) p2;
                    int flags = (Integer) p3;

                    // The remaining variants expect a non-null String path. equals is called on
                    // it, so a null path throws.
                    String path = (String) thisA;
                    ct actionScope = (ct) thisB;
                    ya1 settings = (ya1) thisC;
                    jp1 state = (jp1) thisD;

                    scope.getClass();
                    if ((flags & 17) == 16 && compile.x()) {
                        compile.L();
                    } else {
                        String title = fp0.M(2131362098, compile);
                        uy1 titleStyle = fp0.r(compile).l;
                        long titleColor = fp0.p(compile).s;
                        su0 tabStyle = su0.a;
                        vu0 titlePadding = androidx.compose.foundation.layout.a.n(tabStyle, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        // There are two tab labels. selectedIndex is 1 only when path is exactly
                        // "phone"; any other value gives 0.
                        String[] menuLabels = new String[2];
                        ey1.b(title, titlePadding, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                compile, 48, 0, 65528);
                        menuLabels[0] = fp0.M(2131362094, compile);
                        menuLabels[1] = fp0.M(2131362096, compile);
                        List menuList = ug0.D(menuLabels);
                        int selectedIndex = path.equals("phone") ? 1 : 0;

                        // The | operator is used rather than || so that h runs for both
                        // actionScope and settings on every pass. The ToggleAction is rebuilt when
                        // either check is true or when the slot holds mark.
                        boolean isPinChanged = compile.h(actionScope) | compile.h(settings);
                        Object onTabSelected = compile.G();
                        if (isPinChanged || onTabSelected == mark) {
                            onTabSelected = new ToggleAction(actionScope, settings, (byte) 6);
                            compile.a0(onTabSelected);
                        }
                        tt0.j(menuList, selectedIndex, (ca0) onTabSelected, compile, 0);
                        xo1.a(compile, androidx.compose.foundation.layout.b.b(tabStyle, 8.0F));

                        String menuHeading;
                        // The heading uses the same "phone" test as selectedIndex, and each branch
                        // has its own group key.
                        if (!path.equals("phone")) {
                            compile.Q(648714887);
                            menuHeading = fp0.M(2131362095, compile);
                            compile.p(false);
                        } else {
                            compile.Q(648810150);
                            menuHeading = fp0.M(2131362097, compile);
                            compile.p(false);
                        }
                        uy1 typeStyle = fp0.r(compile).l;
                        ey1.b(menuHeading, null, fp0.p(compile).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                typeStyle, compile, 0, 0, 65530);
                        bd1.d(androidx.compose.foundation.layout.a.l(tabStyle, 0.0F, 8.0F, 1), 0.0F,
                                rn.b(0.5F, fp0.p(compile).A), compile, 6, 2);

                        // xo1.q() is called only when the slot holds mark. Later passes reuse the
                        // stored result, which may be null.
                        Object singleCode = compile.G();
                        if (singleCode == mark) {
                            singleCode = xo1.q();
                            compile.a0(singleCode);
                        }
                        // The stored value is cast to String, so xo1.q() must return either a
                        // String or null.
                        String folder = (String) singleCode;
                        bd1.d(androidx.compose.foundation.layout.a.l(tabStyle, 0.0F, 8.0F, 1), 0.0F,
                                rn.b(0.5F, fp0.p(compile).A), compile, 6, 2);

                        // Row with folder texts and switch
                        FillElement exitB = androidx.compose.foundation.layout.b.a;
                        // The row holds the text column first and the switch after it. The column
                        // is closed by the p(true) that follows the two texts.
                        wh1 rowPolicy = vh1.a(bd1.f, d5.o, compile, 54);
                        int rowHash = compile.P;
                        q61 rowLocals = compile.m();
                        vu0 rowModifier = ow.P(compile, exitB);
                        jq.b.getClass();
                        ar nodeFactory = iq.b;
                        compile.U();
                        if (compile.O) {
                            compile.l(nodeFactory);
                        } else {
                            compile.d0();
                        }
                        tb setMeasurePolicy = iq.e;
                        fp0.K(compile, setMeasurePolicy, rowPolicy);
                        tb setLocals = iq.d;
                        fp0.K(compile, setLocals, rowLocals);
                        tb setCompositeKeyHash = iq.f;
                        if (compile.O || !vg0.q(compile.G(), rowHash)) {
                            vc.l(rowHash, compile, rowHash, setCompositeKeyHash);
                        }
                        tb setModifier = iq.c;
                        fp0.K(compile, setModifier, rowModifier);

                        vu0 columnWeight = xh1.a();
                        ho columnPolicy = fo.a(bd1.c, d5.p, compile, 0);
                        int columnHash = compile.P;
                        q61 columnLocals = compile.m();
                        vu0 columnModifier = ow.P(compile, columnWeight);
                        compile.U();
                        if (compile.O) {
                            compile.l(nodeFactory);
                        } else {
                            compile.d0();
                        }
                        fp0.K(compile, setMeasurePolicy, columnPolicy);
                        fp0.K(compile, setLocals, columnLocals);
                        if (compile.O || !vg0.q(compile.G(), columnHash)) {
                            vc.l(columnHash, compile, columnHash, setCompositeKeyHash);
                        }
                        fp0.K(compile, setModifier, columnModifier);

                        String folderTitle = fp0.M(2131362066, compile);
                        uy1 folderTitleStyle = fp0.r(compile).j;
                        ey1.b(folderTitle, null, fp0.p(compile).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                folderTitleStyle, compile, 0, 0, 65530);

                        String recommand;
                        // When folder is null no formatted text is produced, so the check below
                        // falls back to 2131362067. Otherwise the folder is inserted into
                        // 2131362065.
                        if (folder == null) {
                            compile.Q(-489462626);
                            compile.p(false);
                            recommand = null;
                        } else {
                            compile.Q(-489462625);
                            recommand = fp0.N(2131362065, new Object[]{folder}, compile);
                            compile.p(false);
                        }
                        if (recommand == null) {
                            compile.Q(-15786183);
                            recommand = fp0.M(2131362067, compile);
                            compile.p(false);
                        } else {
                            compile.Q(-15789438);
                            compile.p(false);
                        }
                        uy1 cohApi = fp0.r(compile).l;
                        ey1.b(recommand, null, fp0.p(compile).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cohApi,
                                compile, 0, 0, 65530);
                        compile.p(true);

                        // Without a folder the switch is unchecked and disabled, whatever state.k
                        // holds.
                        boolean checked = state.k && folder != null;
                        boolean enabled = folder != null;
                        // This uses the same | pattern as the tab callback, with code 7 for the
                        // switch.
                        boolean isPinChanged2 = compile.h(actionScope) | compile.h(settings);
                        Object isPinMenuState = compile.G();
                        if (isPinChanged2 || isPinMenuState == mark) {
                            isPinMenuState = new ToggleAction(actionScope, settings, (byte) 7);
                            compile.a0(isPinMenuState);
                        }
                        androidx.compose.material3.a.a(checked, (ca0) isPinMenuState, null, enabled, null, compile, 0,
                                108);
                        // Closes the row opened above; the column was already closed by the
                        // earlier p(true).
                        compile.p(true);
                    }
                }
                break;
        }
        return defaultUnit;
    }
}
