/*
 * Builds a default options config for a use case and an integer mode. It fills in capture and
 * format modes, settings, rotation, preview resolution and a video flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DefaultConfigProvider implements UseCaseConfigSource {
    public DisplayInfo config;

    @Override
    public final OptionsConfig getConfig(UseCaseType useCase, int i2) {
        DisplayInfo displayInfo = this.config;
        MutableOptions create = MutableOptions.create();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ItemPager itemPager = new ItemPager();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int ordinal = useCase.ordinal();
        // Capture mode: ordinal 0 gives 5 when `i2` is 2 and 1 otherwise; ordinal 3 gives 3;
        // everything else gives 1.
        itemPager.mode = ordinal != 0 ? ordinal != 3 ? 1 : 3 : i2 == 2 ? 5 : 1;
        // The pipeline config receives copies of four empty collections, so it starts with no
        // entries.
        create.insertOption(OptionKeys.CAPTURE_OPTIONS, new PipelineConfig(new ArrayList(linkedHashSet), new ArrayList(arrayList), new ArrayList(arrayList2), new ArrayList(arrayList3), itemPager.build(), null, null, null));
        create.insertOption(OptionKeys.SESSION_OPTIONS, SessionDefaults.NONE);
        ItemPager itemPager2 = new ItemPager();
        int ordinal2 = useCase.ordinal();
        // Format mode differs from the capture mode only for ordinal 0 with `i2` not 2, which
        // gives 2 instead of 1.
        itemPager2.mode = ordinal2 != 0 ? ordinal2 != 3 ? 1 : 3 : i2 != 2 ? 2 : 5;
        create.insertOption(OptionKeys.FORMAT_OPTIONS, itemPager2.build());
        create.insertOption(OptionKeys.CAPTURE_SETTINGS, useCase == UseCaseType.IMAGE_CAPTURE ? ImageCaptureSettings.DEFAULT : PreviewSettings.DEFAULT);
        if (useCase == UseCaseType.PREVIEW) {
            create.insertOption(ConfigKeys.RESOLUTION, displayInfo.getResolution());
        }
        // Rotation is read from the display on every call, so the config reflects the display
        // orientation at build time.
        create.insertOption(ConfigKeys.ROTATION, Integer.valueOf(displayInfo.getDisplay(true).getRotation()));
        if (useCase == UseCaseType.VIDEO_CAPTURE || useCase == UseCaseType.STREAM_SHARING) {
            create.insertOption(OptionKeys.VIDEO_ENABLED, Boolean.TRUE);
        }
        return OptionsBuilder.build(create);
    }
}
