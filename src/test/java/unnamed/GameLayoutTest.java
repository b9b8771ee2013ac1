package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLayoutTest {

    @Test
    public void fieldsFollowTheSmallFontsMetrics() {
        assertEquals(14, GameLayout.rowHeight);
        assertEquals(13, GameLayout.labelWidth);
        assertEquals(GameLayout.metrics.textWidth("o") - 1, GameLayout.labelOffset);
        assertArrayEquals(new int[]{28, 405, 270, 14}, GameLayout.footerBox);
        assertArrayEquals(new int[]{2, 402}, GameLayout.footerOffsetBox);
        assertEquals(14, GameLayout.rowStep);
        assertEquals(28, GameLayout.spacing);
        assertEquals(268, GameLayout.sliderY);
        assertEquals(142, GameLayout.gapSize);
    }
}
