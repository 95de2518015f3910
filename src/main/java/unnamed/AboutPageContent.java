package unnamed;

import java.util.List;

/**
 * Each instance renders one fixed piece of the about screen, chosen once by the screen byte. Cases
 * 2, 4, 7, 12, 19, 21 and 22 render exactly what the fallback after the switch renders.
 */
public final class AboutPageContent implements fa0 {

    public final byte screen;

    /**
     * No range check is made here. A value outside 0 to 28, including a negative byte, reaches the
     * fallback after the switch rather than failing.
     */
    public AboutPageContent(byte screen) {
        super();

        this.screen = screen;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        // Read once so every inline case returns the same object that renderSubtitle and
        // renderFooter return.
        z12 unit = z12.a;

        switch (screen) {
            case 0: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                // Rendering is bypassed only when bit 0 is clear, bit 4 is set and x() is true.
                // With flags 16 and x() true, L() runs. With flags 17 or 0, the text is emitted
                // regardless of x().
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            uy1.a(((l12) composer.k(m12.a_2)).j, 0L, 0L, s90.h, null, 0L, 0L, null, 16777211), composer, 0, 0,
                            65534);
                }
                return unit;
            }
            case 1: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_attribution, composer), null, ((wn) composer.k(xn.a)).w, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 2: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_specs_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 5: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Identical to case 0. A change to one should normally be made in both.
                    ey1.b(fp0.M(R.string.about_provenance_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            uy1.a(((l12) composer.k(m12.a_2)).j, 0L, 0L, s90.h, null, 0L, 0L, null, 16777211), composer, 0, 0,
                            65534);
                }
                return unit;
            }
            case 6: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Identical to case 1. A change to one should normally be made in both.
                    ey1.b(fp0.M(R.string.about_provenance_attribution, composer), null, ((wn) composer.k(xn.a)).w, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 7: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                w31 padding = (w31) arg1;
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                // When bits 1 and 2 are both clear, 4 or 2 is first merged in from f(padding),
                // then the result is masked with 0x13 and compared to 18. With flags 16 and f
                // false, 16|2 = 18, so the branch can go to L(). With f true, 20 & 0x13 = 16, so
                // it always renders. If the caller already set bit 1 or 2, f is not called.
                if ((((flags & 6) == 0 ? flags | (composer.f(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // This is the same modifier chain as case 10. The 16 and 32 values must change
                    // in both places to keep the two screens aligned.
                    vu0 modifier = androidx.compose.foundation.layout.a.n(wo0.O(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.c,
                            padding), 16.0F, 0.0F, 2), wo0.G(composer)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    ho measurePolicy = fo.a(new lf(12.0F, true, tb.n), d5.p, composer, 6);
                    int keyHash = composer.P;
                    q61 localMap = composer.m();
                    vu0 materialized = ow.P(composer, modifier);
                    ar factory = iq.b;
                    // Keep this order: U(), then l(factory) when O is true or d0() otherwise, then
                    // the four K setters, and finally the closing p(true). Cases 9 and 10 repeat
                    // the same sequence.
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    fp0.K(composer, iq.e, measurePolicy);
                    fp0.K(composer, iq.d, localMap);
                    tb setKeyHash = iq.f;
                    // vc.l runs when O is true or when G() does not equal keyHash. In all other
                    // cases the stored hash is left untouched.
                    if (composer.O || !vg0.q(composer.G(), keyHash)) {
                        vc.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    fp0.K(composer, iq.c, materialized);
                    // Q with this fixed key is matched by p(false) right after the loop. Both must
                    // stay around the loop, and they come before the outer p(true). An empty ITEMS
                    // still emits the column, just with no cards.
                    composer.Q(-149958119);
                    // One card per entry of the about list
                    for (AboutItem item : (List<AboutItem>) AboutItems.ITEMS) {
                        // Shape, colors and elevation are rebuilt inside the loop, so each card
                        // reads the current theme values and none are shared between items.
                        rh1 shape = sh1.a(16.0F);
                        tk colors = bd1.g(((wn) composer.k(xn.a)).p, 0L, composer, 14);
                        ph elevation = bd1.G(composer);
                        z02.c(androidx.compose.foundation.layout.b.a, shape, colors, null, elevation,
                                m92.P(-1678128255, new AboutItemContent(item, (byte) 1), composer), composer, 196614, 8);
                    }
                    // Keep p(false) and then p(true). This closes the loop bracket first and then
                    // the column opened by U().
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 9: {
                w31 padding = (w31) arg1;
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((((flags & 6) == 0 ? flags | (composer.f(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    // This modifier uses a single 24 value and none of the 16/32 chain from cases
                    // 8 and 10.
                    vu0 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.c,
                            padding), 24.0F);
                    yt0 measurePolicy = vh.d(d5.i, false);
                    int keyHash = composer.P;
                    q61 localMap = composer.m();
                    vu0 materialized = ow.P(composer, modifier);
                    ar factory = iq.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    fp0.K(composer, iq.e, measurePolicy);
                    fp0.K(composer, iq.d, localMap);
                    tb setKeyHash = iq.f;
                    if (composer.O || !vg0.q(composer.G(), keyHash)) {
                        vc.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    fp0.K(composer, iq.c, materialized);
                    String prompt = fp0.M(R.string.about_licenses_prompt, composer);
                    uy1 style = ((l12) composer.k(m12.a_2)).j;
                    ey1.b(prompt, null, ((wn) composer.k(xn.a)).s, 0L, null, null, 0L, new jw1(3), 0L, 0, false, 0, 0, style, composer,
                            0, 0, 65018);
                    // There is no Q/p(false) bracket in this case, so this single p(true) is the
                    // only close for U().
                    composer.p(true);
                }
                return unit;
            }
            case 10: {
                w31 padding = (w31) arg1;
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((((flags & 6) == 0 ? flags | (composer.f(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.x()) {
                    composer.L();
                } else {
                    vu0 modifier = androidx.compose.foundation.layout.a.n(wo0.O(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.c,
                            padding), 16.0F, 0.0F, 2), wo0.G(composer)), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                    // The modifier is identical to case 8. Only the first argument to fo.a and the
                    // trailing 0 instead of 6 differ from case 8.
                    ho measurePolicy = fo.a(bd1.c, d5.p, composer, 0);
                    int keyHash = composer.P;
                    q61 localMap = composer.m();
                    vu0 materialized = ow.P(composer, modifier);
                    ar factory = iq.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    fp0.K(composer, iq.e, measurePolicy);
                    fp0.K(composer, iq.d, localMap);
                    tb setKeyHash = iq.f;
                    if (composer.O || !vg0.q(composer.G(), keyHash)) {
                        vc.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    fp0.K(composer, iq.c, materialized);
                    String heading = fp0.M(R.string.licence_apache, composer);
                    // The typography and color locals are held here so that the later heading
                    // reads from the same sources without looking them up again.
                    f20 typographyLocal = m12.a_2;
                    uy1 headingStyle = ((l12) composer.k(typographyLocal)).k;
                    f20 colorLocal = xn.a;
                    long headingColor = ((wn) composer.k(colorLocal)).s;
                    su0 modifierCompanion = su0.a;
                    ey1.b(heading, androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7), headingColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 48, 0, 65528);
                    String androidxName = fp0.M(R.string.licence_header_provenance, composer);
                    String androidxUsage = fp0.M(R.string.licence_provenance_note, composer);
                    // Entries appear in call order. Anything added between two calls shows up
                    // between those two entries.
                    LicenseEntryKt.LicenseEntry(androidxName, "BOM 2025.01.01; Activity 1.9.3, Lifecycle 2.8.7, Navigation 2.8.5",
                            "Apache License 2.0", "Copyright (c) The Android Open Source Project.", androidxUsage,
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200112);
                    LicenseEntryKt.LicenseEntry("AndroidX DataStore", "1.1.1", "Apache License 2.0",
                            "Copyright (c) The Android Open Source Project.", fp0.M(R.string.licence_androidx_datastore, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    LicenseEntryKt.LicenseEntry("AndroidX Security Crypto", "1.1.0-alpha06", "Apache License 2.0",
                            "Copyright (c) The Android Open Source Project.", fp0.M(R.string.licence_androidx_security_crypto, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    LicenseEntryKt.LicenseEntry("AndroidX Core KTX", "1.15.0", "Apache License 2.0",
                            "Copyright (c) The Android Open Source Project.", fp0.M(R.string.licence_androidx_core_ktx, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    LicenseEntryKt.LicenseEntry(fp0.M(R.string.licence_kotlin_name, composer), "Kotlin 2.2.10, Coroutines 1.9.0", "Apache License 2.0",
                            "Copyright (c) JetBrains s.r.o.", fp0.M(R.string.licence_kotlin, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200112);
                    LicenseEntryKt.LicenseEntry("Okio", "3.9.0", "Apache License 2.0", "Copyright (c) Square, Inc.",
                            fp0.M(R.string.licence_okio, composer),
                            "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. You may obtain a copy of the License at\n\n    http://www.apache.org/licenses/LICENSE-2.0\n\nUnless required by applicable law or agreed to in writing, software distributed under the License is distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the License for the specific language governing permissions and limitations under the License.",
                            composer, 200118);
                    // This heading splits the list. Entries after it are shown below it, entries
                    // before it above it.
                    String nativeHeading = fp0.M(R.string.licence_native_heading, composer);
                    uy1 nativeHeadingStyle = uy1.a(((l12) composer.k(typographyLocal)).i, 0L, 0L, s90.i, null, 0L, 0L, null, 16777211);
                    long nativeHeadingColor = ((wn) composer.k(colorLocal)).q;
                    ey1.b(nativeHeading, androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0F, 8.0F, 0.0F, 12.0F, 5), nativeHeadingColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, nativeHeadingStyle, composer, 48, 0, 65528);
                    // Entries from here on pass their license type through resources, so the shown
                    // type follows the current locale. The full text stays a fixed literal.
                    LicenseEntryKt.LicenseEntry("quinn", "0.11.11", fp0.M(R.string.licence_mit_or_apache, composer), "Copyright (c) the quinn contributors.",
                            fp0.M(R.string.licence_quinn, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    LicenseEntryKt.LicenseEntry("rustls", "0.23.46", fp0.M(R.string.licence_rustls_type, composer), "Copyright (c) the rustls contributors.",
                            fp0.M(R.string.licence_rustls, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    // This is the only entry whose full license text comes from resources rather
                    // than a literal.
                    LicenseEntryKt.LicenseEntry("ring", "0.17.14", fp0.M(R.string.licence_ring_type, composer),
                            "Copyright (c) Jordan Sample and other contributors.", fp0.M(R.string.licence_ring, composer),
                            fp0.M(R.string.licence_ring_text, composer), composer, 3126);
                    LicenseEntryKt.LicenseEntry("tokio", "1.53.1", "MIT License", "Copyright (c) Tokio Contributors.",
                            fp0.M(R.string.licence_tokio, composer),
                            "Permission is hereby granted, free of charge, to any person obtaining a copy of this software and associated documentation files (the \"Software\"), to deal in the Software without restriction, including without limitation the rights to use, copy, modify, merge, publish, distribute, sublicense, and/or sell copies of the Software, and to permit persons to whom the Software is furnished to do so, subject to the following conditions: the above copyright notice and this permission notice shall be included in all copies or substantial portions of the Software.\n\nTHE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.",
                            composer, 200118);
                    LicenseEntryKt.LicenseEntry("jni", "0.21.1", fp0.M(R.string.licence_mit_or_apache, composer), "Copyright (c) the jni-rs contributors.",
                            fp0.M(R.string.licence_jni, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    LicenseEntryKt.LicenseEntry("bytes, thiserror, tracing, zerocopy", "bytes 1.12.1, zerocopy 0.8.57",
                            fp0.M(R.string.licence_mit_or_apache, composer), "Copyright (c) their respective authors.",
                            fp0.M(R.string.licence_rust_crates, composer),
                            "Dual-licensed: you may use this software under the terms of the MIT License or the Apache License, Version 2.0 (the license set of this crate is given above). Texts: https://opensource.org/license/mit and http://www.apache.org/licenses/LICENSE-2.0",
                            composer, 199734);
                    // Every field of this last entry comes from resources, so its content can
                    // change without touching this code.
                    LicenseEntryKt.LicenseEntry(fp0.M(R.string.licence_extra_name, composer), fp0.M(R.string.licence_extra_version, composer), fp0.M(R.string.licence_extra_type, composer),
                            fp0.M(R.string.licence_extra_copyright, composer), fp0.M(R.string.licence_extra_usage, composer), fp0.M(R.string.licence_extra_text, composer), composer, 0);
                    // This closes the column for the whole license list and must stay after the
                    // last entry.
                    composer.p(true);
                }
                return unit;
            }
            case 11: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_updates_body, composer), null, ((wn) composer.k(xn.a)).w, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 12: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Cases 13, 15 and 17 pass rn.c and 384 where the plain text cases pass 0L and
                    // 0. The strings vary between them, but the styling does not.
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, rn.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                }
                return unit;
            }
            case 14: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This uses a numeric resource id instead of an R.string constant, so the id
                    // does not follow if resource ids are regenerated. The same applies to cases
                    // 16, 20 and 24 and to both helpers.
                    ey1.b(fp0.M(2131362046, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_sdr, composer), null, rn.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                }
                return unit;
            }
            case 16: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(2131362034, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 17: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Identical to case 15.
                    ey1.b(fp0.M(R.string.about_sdr, composer), null, rn.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 131066);
                }
                return unit;
            }
            case 18: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_disclaimer_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 19: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 20: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(2131362123, composer), null, ((wn) composer.k(xn.a)).w, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131066);
                }
                return unit;
            }
            case 21: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 22: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            // Cases 23 and 28 share renderFooter, so changing it affects both screens.
            case 23:
                return renderFooter(arg1, arg2, arg3);
            case 24: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(2131362128, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            // Cases 25 and 27 share renderSubtitle, so changing it affects both screens.
            case 25:
                return renderSubtitle(arg1, arg2, arg3);
            case 26: {
                rq composer = (rq) arg2;
                int flags = (Integer) arg3;
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ey1.b(fp0.M(R.string.about_proprietary, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131070);
                }
                return unit;
            }
            case 27:
                return renderSubtitle(arg1, arg2, arg3);
            case 28:
                return renderFooter(arg1, arg2, arg3);
        }

        // Reached for any screen value not listed above. It renders the same text as case 2.
        rq composer = (rq) arg2;
        int flags = (Integer) arg3;
        if ((flags & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            ey1.b(fp0.M(R.string.about_provenance_intro, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
        }
        return unit;
    }

    /**
     * Uses the same bit test as the inline cases. arg1 is ignored, and the result is always z12.a.
     */
    private final Object renderSubtitle(Object arg1, Object arg2, Object arg3) {
        rq composer = (rq) arg2;
        int flags = (Integer) arg3;
        if ((flags & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            ey1.b(fp0.M(2131362130, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        return z12.a;
    }

    /**
     * Uses the same bit test as the inline cases. arg1 is ignored, and the result is always z12.a.
     */
    private final Object renderFooter(Object arg1, Object arg2, Object arg3) {
        rq composer = (rq) arg2;
        int flags = (Integer) arg3;
        if ((flags & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            ey1.b(fp0.M(2131362129, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
        return z12.a;
    }
}
