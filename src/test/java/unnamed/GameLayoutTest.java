package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.core.ActivityHost;
import org.robolectric.Robolectric;

@RunWith(HostTestRunner.class)
public class GameLayoutTest {

    @Test
    public void fieldsFollowTheSmallFontsMetrics() {
        // the game runs inside the host, whose device measures the fonts
        Robolectric.buildActivity(ActivityHost.class).setup();
        assertEquals(14, GameLayout.rowHeight);
        assertEquals(13, GameLayout.labelWidth);
        assertEquals(GameLayout.metrics.stringWidth("o") - 1, GameLayout.labelOffset);
        assertArrayEquals(new int[]{28, 405, 270, 14}, GameLayout.footerBox);
        assertArrayEquals(new int[]{2, 402}, GameLayout.footerOffsetBox);
        assertEquals(14, GameLayout.rowStep);
        assertEquals(28, GameLayout.spacing);
        assertEquals(268, GameLayout.sliderY);
        assertEquals(142, GameLayout.gapSize);
    }
}
