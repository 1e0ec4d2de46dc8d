/*
 * Installs a theme around a content lambda. renderSectionHeader provides colors, a ViewVariant,
 * ripple indication, shapes, selection colors and typography as composition locals, then runs the
 * content. renderSectionHeaderDefault reads the ViewVariant from defaultTokenProvider and
 * delegates to it. Both register a restart object holding their arguments, so the composer can
 * call them again.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SectionHeaderContent {

    /**
     * Composition local key whose default comes from TokenProviderCallback kind 0. It is read in
     * renderSectionHeaderDefault and provided again in renderSectionHeader.
     */
    public static final LocalKey defaultTokenProvider;

    static {
        Flow unusedFactory = new Flow((byte) 29);
        new LocalKey(unusedFactory);
        TokenProviderCallback defaultFactory = new TokenProviderCallback((byte) 0);
        defaultTokenProvider = new LocalKey(defaultFactory);
    }

    public static final void renderSectionHeader(Color2 colors, ViewVariant variant, HeaderLabel shapes, Typography2 typography, Tokens content, Composer2 composer, int changed) {
        composer.startRestartGroup(904511636);
        int dirty;
        // Each argument has a 3-bit slot starting at bit 1, 4, 7, 10 or 13. A slot the caller left
        // 0 is filled by asking the composer; for example, changed typography adds 2048 and
        // unchanged adds 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(variant) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shapes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(typography) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 picks bit 0 and the low bit of every slot. Only 9362, where all five are marked
        // unchanged and the force bit is clear, lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            RippleSpec ripple = Ripples.ripple(0.0F, 7, 0L, false);
            long primary = colors.primary;
            boolean primaryChanged = composer.changedLong(primary);
            Object remembered = composer.rememberedValue();
            if (primaryChanged || remembered == Empty.marker) {
                // Selection colors depend only on primary: they are rebuilt from primary and a
                // copy at alpha 0.4 only when primary changes or nothing is stored.
                remembered = new SelectionColors(primary, ColorUtils.copyAlpha(primary, 0.4F));
                composer.updateRememberedValue(remembered);
            }
            ProvidedEntry[] provided = new ProvidedEntry[6];
            SelectionColors selectionColors = (SelectionColors) remembered;
            provided[0] = ColorSchemeKeys.localColors.provides(colors);
            provided[1] = SectionHeaderContent.defaultTokenProvider.provides(variant);
            provided[2] = IndicationKeys.localIndication.provides(ripple);
            provided[3] = ShapeKeys.localShapes.provides(shapes);
            provided[4] = SelectionKeys.localSelectionColors.provides(selectionColors);
            provided[5] = TypographyKeys.localTypography.provides(typography);
            ThemeContent themeContent = new ThemeContent((byte) 3);
            themeContent.typography = typography;
            themeContent.content = content;
            VarHandle.storeStoreFence();
            // ThemeContent kind 3 carries typography and content into the lambda that runs inside
            // the six provided locals.
            Row.provideAll(provided, Intrinsics.composableLambda(-1750539308, themeContent, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restart holding the same arguments and the caller's original
        // flags, so a later recomposition reruns this function.
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            ThemeRestart restart = new ThemeRestart((byte) 1);
            restart.colors = colors;
            restart.variant = variant;
            restart.shapes = shapes;
            restart.typography = typography;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope = restart;
        }
    }

    public static final void renderSectionHeaderDefault(Color2 colors, HeaderLabel shapes, Typography2 typography, Tokens content, Composer2 composer, int changed) {
        composer.startRestartGroup(-449719819);
        // Only colors and content are compared here. Shapes and typography count as unchanged only
        // when the caller's flags set bits 4 and 7, so a skip needs those bits.
        int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changedInstance(content) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The forwarded flags keep the colors slot and set both low bits of the shapes and
            // typography slots (0xd80), so renderSectionHeader does not compare those two. The
            // variant slot stays 0, so it is compared. Content's slot moves up three bits, so 2048
            // becomes 16384.
            renderSectionHeader(colors, (ViewVariant) composer.consume(SectionHeaderContent.defaultTokenProvider), shapes, typography, content, composer, dirty & 0xe | 0xd80 | dirty << 3 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef scope = composer.endRestartGroup();
        if (scope != null) {
            DefaultThemeRestart restart = new DefaultThemeRestart((byte) 8);
            restart.colors = colors;
            restart.shapes = shapes;
            restart.typography = typography;
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.updateScope = restart;
        }
    }
}
