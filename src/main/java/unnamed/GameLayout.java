/*
 * Fixed data the game reads: pixel positions and boxes for screen elements, parallel lookup
 * tables, payment and item id lists, record key names, and four long battle setup strings written
 * with unquoted keys and single-quoted values, which strict JSON parsers reject. Every field is
 * implicitly public, static and final. They are evaluated top to bottom when the interface is
 * first used, so a field or init method may only read fields declared above it; reading one too
 * early yields 0 or null. Several offsets come from the measured system font and so vary by
 * device. Only the array references are final: writing an element changes it for every reader, and
 * some fields share one array object.
 */
package unnamed;

import javax.microedition.lcdui.Font;

// Screen layout coordinates, lookup tables and built-in battle setups.
interface GameLayout {
    /**
     * Measured once at interface initialization. rowHeight, labelWidth and labelOffset read it, so
     * it has to stay declared above them, or their initializers would call methods on null.
     */
    Font metrics = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Line height of the small system font, via initRowHeight. Many offsets below add a constant
     * to it: with a height of 16, rowY1 is 46 and sliderY is 272.
     */
    int rowHeight = initRowHeight();
    /**
     * Width of one CJK glyph plus one pixel. It is the per-character unit in rowWidth, dialSize,
     * gapSize, doubleCol and colGap, so those widths follow the device font.
     */
    int labelWidth = GameLayout.metrics.stringWidth("宽") + 1;
    /**
     * Width of a Latin "o" less one pixel, read once here like the other font metrics.
     */
    int labelOffset = GameLayout.metrics.stringWidth("o") - 1;
    int[] codeTable = {
            7, 0, 0, 5, 4, 3, 2, 6, 3, 1, 3, 2, 4, 4, 1, 0, 8, 3, 3, 2, 3, 3, 0, 0, 2, 2, 4, 4, 1, 3,
            6, 5, 2, 5, 3, 3, 1, 3, 3, 3, 2, 7, 10, 5, 7, 7, 0, 1, 3, 4, 3, 3, 2, 5, 3, 2, 1, 3, 2,
            2, 5, 1, 5, 4, 1, 2, 5, 2, 2, 1, 0, 2, 3, 4, 4, 1};
    /**
     * A fresh three-entry array from initDefaultCodes, shared with no other field; codeGroupA and
     * codeGroupB below also hold three entries each.
     */
    int[] defaultCodes = initDefaultCodes();
    int[] codeGroupA = {10227212, 496803, 4160057};
    int[] codeGroupB = {15896454, 8716027, 13303442};
    int[] defaultSizes = initDefaultSizes();
    /**
     * buttonRect1 and buttonRect2 share y 395 and size 80 by 65 and differ only in x. 10 and 230
     * leave equal 10-pixel margins when the right edge, 230 + 80 = 310, is measured from 320.
     */
    int[] buttonRect1 = {10, 395, 80, 65};
    int[] buttonRect2 = {230, 395, 80, 65};
    /**
     * pointsA holds eight x,y pairs ending in {0, 0}, while pointsB and pointsC hold seven. An
     * index that is valid for pointsA's last entry, 7, is out of range for the other two.
     */
    int[][] pointsA = {{30, 247}, {280, 140}, {140, 213}, {149, 318}, {278, 228}, {52, 380}, {297, 336}, {0, 0}};
    int[][] pointsB = {{55, 289}, {219, 221}, {67, 287}, {161, 305}, {255, 285}, {51, 414}, {258, 413}};
    int[][] pointsC = {{59, 262}, {240, 110}, {126, 148}, {148, 319}, {258, 235}, {61, 384}, {268, 383}};
    /**
     * Each poly array wraps one seven-vertex polygon in an extra array level, so its vertices are
     * polyA[0][0] to polyA[0][6]. Values such as -2 put a vertex just left of x = 0.
     */
    int[][][] polyA = {{{122, 189}, {-2, 203}, {-2, 54}, {92, 61}, {191, 11}, {211, 120}, {167, 276}}};
    int[][][] polyB = {{{126, 226}, {10, 318}, {10, 158}, {123, 120}, {240, 100}, {233, 233}, {200, 350}}};
    int[][][] polyC = {{{160, 200}, {45, 285}, {40, 135}, {145, 85}, {260, 75}, {260, 207}, {210, 310}}};
    /**
     * Same nesting as the polygons above, but each of the seven entries has four ints. The first
     * two of each lie close to polyA's vertex at the same index, for example {120, 185} against
     * {122, 189}.
     */
    int[][][] polyD = {{{120, 185, 95, 70}, {0, 205, 75, 187}, {0, 52, 90, 127}, {92, 62, 103, 80},
            {195, 12, 131, 118}, {215, 130, 111, 150}, {170, 280, 111, 100}}};

    int[] panelSize = {160, 20};
    int[] sideButton = {260, 430, 60, 50};
    int[] bottomBar = {5, 440, 115, 35};
    /**
     * Spans the full 320 width from y 35 down to y 35 + 430 = 465.
     */
    int[] fullScreen = {0, 35, 320, 430};
    /**
     * smallButton1 and smallButton2 mirror each other about x = 160: smallButton2's right edge,
     * 220 + 50 = 270, sits 50 from 320, just as smallButton1's left edge sits 50 from 0.
     */
    int[] smallButton1 = {50, 345, 50, 36};
    int[] smallButton2 = {220, 345, 50, 36};
    /**
     * Centred on x = 160, because 85 + 150 / 2 = 160.
     */
    int[] wideButton = {85, 382, 150, 43};
    int[] closeButton = {275, 0, 45, 45};
    int[] topLeftPos = {280, 5};
    int[] titlePos = {160, 10};
    int[] namePos = {160, 402};
    int[] namePos2 = {160, 363};
    int[] cardPos = {218, 284};
    int[] cardPos2 = {156, 325};
    int[] leftPos = {70, 245};
    int[] rightPos = {270, 245};
    int[] origin = {0, 0};
    /**
     * The three action buttons share y 400 and size 110 by 40; only x differs (175, 30, 102).
     */
    int[] actionBtn1 = {175, 400, 110, 40};
    int[] actionBtn2 = {30, 400, 110, 40};
    int[] actionBtn3 = {102, 400, 110, 40};
    int[] pagePos = {222, 83};
    int[] countPos = {160, 42};
    /**
     * listPos1 to listPos13 are plain x,y pairs. Pairs with equal y, such as listPos3 and listPos4
     * at y 160, form rows whose columns sit at x 40 and 100.
     */
    int[] listPos1 = {50, 90};
    int[] listPos2 = {50, 130};
    int[] listPos3 = {40, 160};
    int[] listPos4 = {100, 160};
    int[] listPos5 = {40, 190};
    int[] listPos6 = {100, 190};
    int[] listPos7 = {60, 245};
    int[] listPos8 = {35, 270};
    int[] listPos9 = {100, 240};
    int[] listPos10 = {60, 315};
    int[] listPos11 = {35, 340};
    int[] listPos12 = {100, 310};
    int[] listPos13 = {175, 125};
    int[] infoPos = {205, 100};
    int[] infoPos2 = {205, 118};
    int[] infoRect = {205, 138, 82, 10};
    int[] centerPos = {160, 370};
    int[] valuePos = {260, 121};
    /**
     * iconRect's corner is valuePos shifted by -5 on both axes, (260, 121) to (255, 116).
     * iconRect3 relates to valuePos2 the same way, (260, 53) to (255, 48).
     */
    int[] iconRect = {255, 116, 45, 45};
    int[] wideRect = {82, 225, 155, 45};
    int[] midPos = {160, 160};
    int[] lowPos = {160, 280};
    int[] defaultPositions = initDefaultPositions();
    int[] screenPos = {283, 23};
    /**
     * Derived from screenPos, giving {280, 20, 40, 40}. It is computed once, so later writes to
     * screenPos do not move it.
     */
    int[] screenBox = {GameLayout.screenPos[0] - 3, GameLayout.screenPos[1] - 3, 40, 40};
    int[] titlePos2 = {30, 86};
    /**
     * Chained from titlePos2: subtitlePos is (80, 87), subtitlePos2 adds 20 to give (80, 107), and
     * footerPos is (115, 106). Editing titlePos2[1] before initialization shifts all three.
     */
    int[] subtitlePos = {80, GameLayout.titlePos2[1] + 1};
    int[] subtitlePos2 = {GameLayout.subtitlePos[0], GameLayout.subtitlePos[1] + 20};
    int[] footerPos = {115, GameLayout.subtitlePos2[1] - 1};
    /**
     * panelBox is {173, 84, 48, 47}. panelBox2 copies its y, width and height and changes only x,
     * to 238.
     */
    int[] panelBox = {173, GameLayout.titlePos2[1] - 2, 48, 47};
    int[] panelBox2 = {238, GameLayout.panelBox[1], GameLayout.panelBox[2], GameLayout.panelBox[3]};
    int[] menuBox1 = {25, 400, 100, 40};
    int[] menuBox2 = {135, 400, 104, 40};
    int[] menuBox3 = {250, 400, 40, 40};
    int[] headerBox = {30, 52, 103, 28};
    /**
     * headerPos takes y 52 from headerBox. Then headerIcon is {134, 42, 40, 40}, headerPos2 is
     * (180, 52), headerBox2 is {175, 47, 70, 35}, tagPos is (283, 46) and tagBox is {245, 48, 35,
     * 35}.
     */
    int[] headerPos = {144, GameLayout.headerBox[1]};
    int[] headerIcon = {GameLayout.headerPos[0] - 10, GameLayout.headerPos[1] - 10, 40, 40};
    int[] headerPos2 = {180, GameLayout.headerPos[1]};
    int[] headerBox2 = {GameLayout.headerPos2[0] - 5, GameLayout.headerPos2[1] - 5, 70, 35};
    int[] tagPos = {283, GameLayout.headerPos2[1] - 6};
    int[] tagBox = {GameLayout.tagPos[0] - 38, GameLayout.tagPos[1] + 2, 35, 35};
    int[] centerPos2 = {160, 380};
    /**
     * Both inner button points sit 40 either side of centerPos2 and 10 above it: (120, 370) and
     * (200, 370).
     */
    int[] leftBtnPos = {GameLayout.centerPos2[0] - 40, GameLayout.centerPos2[1] - 10};
    int[] rightBtnPos = {GameLayout.centerPos2[0] + 40, GameLayout.centerPos2[1] - 10};
    /**
     * The boxes take different left offsets, -24 and -20, giving {96, 358, 45, 40} and {180, 358,
     * 45, 40}. They are not mirror images about x = 160.
     */
    int[] leftBtnBox = {GameLayout.leftBtnPos[0] - 24, GameLayout.leftBtnPos[1] - 12, 45, 40};
    int[] rightBtnBox = {GameLayout.rightBtnPos[0] - 20, GameLayout.rightBtnPos[1] - 12, 45, 40};
    /**
     * Outer points are 80 from the centre: (80, 370) and (240, 370). Their boxes come out as {50,
     * 358, 45, 40} and {227, 358, 45, 40}.
     */
    int[] farLeftPos = {GameLayout.centerPos2[0] - 80, GameLayout.centerPos2[1] - 10};
    int[] farRightPos = {GameLayout.centerPos2[0] + 80, GameLayout.centerPos2[1] - 10};
    int[] farLeftBox = {GameLayout.farLeftPos[0] - 30, GameLayout.farLeftPos[1] - 12, 45, 40};
    int[] farRightBox = {GameLayout.farRightPos[0] - 13, GameLayout.farRightPos[1] - 12, 45, 40};
    int[] bottomBtn1 = {107, 400, 107, 40};
    int[] bottomBar2 = {85, 390, 150, 45};
    int[] bannerPos = {160, 57};
    int[] bannerPos2 = {160, 200};
    int[] sidePos1 = {30, 320};
    int[] sidePos2 = {30, 340};
    int[] sidePos3 = {30, 360};
    /**
     * Holds the same values as screenPos but is a separate array. screenBox2 is computed from
     * screenPos, giving {280, 20, 40, 40}, so a change to screenPos2 moves nothing else.
     */
    int[] screenPos2 = {283, 23};
    int[] screenBox2 = {GameLayout.screenPos[0] - 3, GameLayout.screenPos[1] - 3, 40, 40};
    int[] midPos2 = {160, 160};
    int[] iconRect2 = {253, 117, 45, 45};
    int[] textBox1 = {64, 210, 192, 35};
    int[] textBox2 = {97, 280, 125, 40};
    int[] bannerPos3 = {160, 57};
    int[] bannerPos4 = {160, 180};
    int[] tinyPos = {105, 110};
    int[] tinyPos2 = {75, 112};
    int[] tinyPos3 = {140, 112};
    int[] tinyPos4 = {175, 112};
    int[] textBox3 = {63, 102, 192, 35};
    int[] lowerPos = {160, 300};
    int[] lowerPos2 = {100, 290};
    int[] lowerPos3 = {220, 290};
    int[] iconBox1 = {75, 280, 40, 40};
    int[] iconBox2 = {205, 280, 40, 40};
    int[] valuePos2 = {260, 53};
    int[] iconRect3 = {255, 48, 45, 45};
    int[] wideBox1 = {99, 365, 123, 40};
    int[] narrowBox = {118, 316, 85, 40};
    int[] wideBox2 = {107, 365, 106, 42};
    /**
     * Equal in value to iconRect2, and textBox4 equals textBox1, but each is its own array. An
     * element write to one does not change its twin.
     */
    int[] iconRect4 = {253, 117, 45, 45};
    int[] textBox4 = {64, 210, 192, 35};
    int[] smallBox = {130, 280, 60, 45};
    int[] titleCenter = {160, 75};
    int[] logoBox = {15, 125, 88, 35};
    /**
     * These two are not copies: they reference the very arrays held by screenPos and screenBox, so
     * writing screenPosCopy[0] also changes screenPos[0].
     */
    int[] screenPosCopy = GameLayout.screenPos;
    int[] screenBoxCopy = GameLayout.screenBox;
    int[] centerPos3 = {160, 85};
    int[] centerPos4 = {160, 110};
    int[] cardBox = {62, 150, 60, 32};
    /**
     * Offset 10 on both axes into cardBox: (72, 160).
     */
    int[] cardPos3 = {GameLayout.cardBox[0] + 10, GameLayout.cardBox[1] + 10};
    int[] listBox1 = {62, 260, 193, 30};
    int[] listBox2 = {62, 320, 193, 30};
    int[] buttonBox2 = {170, 365, 88, 35};
    int[] buttonBox3 = {62, 365, 88, 35};
    /**
     * Aliases again, sharing the arrays of valuePos2 and iconRect3 rather than holding their own.
     */
    int[] valuePosCopy = GameLayout.valuePos2;
    int[] iconRectCopy = GameLayout.iconRect3;
    int[] defaultBox = initDefaultBox();
    int[] offsetBox = initOffsetBox();
    int[] stackedPoint = initStackedPoint();
    /**
     * Both take their place from stackedPoint (20, 210): rightPos2 is (190, 210) and rightBox is
     * {20, 200, 110, 40}.
     */
    int[] rightPos2 = {190, GameLayout.stackedPoint[1]};
    int[] rightBox = {GameLayout.stackedPoint[0], GameLayout.stackedPoint[1] - 10, 110, 40};
    int[] lowerBox = initLowerBox();
    int[] rowBox = initRowBox();
    /**
     * The three variants copy x, width and height from rowBox (115, 130, 32) and change only y.
     * Together with rowBox's own y of 100, the four rows sit at y 100, 150, 200 and 250.
     */
    int[] rowBoxA = {GameLayout.rowBox[0], 250, GameLayout.rowBox[2], GameLayout.rowBox[3]};
    int[] rowBoxB = {GameLayout.rowBox[0], 150, GameLayout.rowBox[2], GameLayout.rowBox[3]};
    int[] rowBoxC = {GameLayout.rowBox[0], 200, GameLayout.rowBox[2], GameLayout.rowBox[3]};
    /**
     * Same value as rowHeight. initRowStep reads it, so rowStep must stay below rowHeight or it
     * would evaluate to 0.
     */
    int rowStep = initRowStep();
    /**
     * Its height is the font line height. It must stay above footerOffsetBox, whose init method
     * reads footerBox[1] = 405 to produce {2, 402}; footerLeft then becomes {0, 398, 40, 40}.
     */
    int[] footerBox = {28, 405, 270, GameLayout.rowHeight};
    int[] footerOffsetBox = initFooterOffsetBox();
    int[] footerLeft = {0, GameLayout.footerOffsetBox[1] - 4, 40, 40};
    int[] footerOffset = initFooterOffset();
    int[] tallPos = {160, 170};
    int[] tallBox = {62, 140, 195, 60};
    int[] centerPos5 = {160, 125};
    int[] topRightPos = {260, 115};
    int[] topRightBox = {257, 110, 40, 40};
    int[] leftLowPos = {60, 240};
    int[] leftBox = {20, 200, 80, 80};
    int[] rightTopPos = {285, 165};
    int[] rightBox2 = {280, 160, 40, 40};
    int[] midPos3 = {160, 170};
    /**
     * halfBox1 and halfBox2 mirror about x = 160: halfBox1's right edge, 50 + 60 = 110, lies 210 -
     * 0 = 210 from halfBox2's x, matching 320 - 110.
     */
    int[] halfBox1 = {50, 330, 60, 46};
    int[] halfBox2 = {210, 330, 60, 46};
    /**
     * Twice the line height plus 240; the shift doubles without overflow at any font size. With a
     * height of 16 this is 272.
     */
    int sliderY = (GameLayout.rowHeight << 1) + 240;
    int[] bottomPos = {160, 220};
    int[] bottomBox = {62, 190, 195, 60};
    /**
     * Two rows of four points, stepping 25 in x from 95 and 25 in y, from 56 to 81.
     */
    int[][] gridPoints = {
            {95, 56}, {120, 56}, {145, 56}, {170, 56},
            {95, 81}, {120, 81}, {145, 81}, {170, 81}
    };
    /**
     * Seventeen x,y pairs from initPointGrid. Index 5 is {0, 0}.
     */
    int[][] pointGrid = initPointGrid();
    /**
     * xCoords and yCoords pair by index into six points: a column at x 100 and one at x 260, each
     * at y 35, 65 and 95.
     */
    int[] xCoords = {100, 100, 100, 260, 260, 260};
    int[] yCoords = {35, 65, 95, 35, 65, 95};
    int rowY1 = GameLayout.rowHeight + 30;
    int rowY2 = GameLayout.rowY1 + 10;
    /**
     * Evaluates to rowHeight + 25.
     */
    int rowY3 = GameLayout.rowHeight + 15 + 10;
    /**
     * Three glyph widths plus 15. For example, with a glyph width of 13 this is 54.
     */
    int rowWidth = GameLayout.labelWidth * 3 + 10 + 5;
    int rowY4 = GameLayout.rowHeight + 45;
    /**
     * Five line heights plus 20, which is 100 for a height of 16.
     */
    int rowX = GameLayout.rowHeight * 5 + 20;
    int rowY5 = GameLayout.rowHeight + 8 + 2;
    int rowY6 = GameLayout.rowHeight + 8 + 6;
    int rowY7 = GameLayout.rowHeight + 15;
    /**
     * rowY7 plus one more line height, that is twice the height plus 15.
     */
    int rowY8 = GameLayout.rowY7 + GameLayout.rowHeight;
    int rowY9 = GameLayout.rowHeight + 20;
    int rowY10 = GameLayout.rowHeight + 10;
    int rowY11 = GameLayout.rowHeight + 10;
    /**
     * The right shift halves the non-negative sum, rounding down. With a height of 16, rowY11 is
     * 26 and rowX2 is 240 - 13 = 227.
     */
    int rowX2 = 240 - (GameLayout.rowY11 >> 1);
    int rowY12 = GameLayout.rowHeight + 4;
    /**
     * rowHeight2 and rowHeight4 both evaluate to twice the height plus 10 but are separate fields.
     */
    int rowHeight2 = (GameLayout.rowHeight << 1) + 10;
    int rowHeight3 = GameLayout.rowHeight * 3 + 12;
    /**
     * 240 minus half a span puts that span's midpoint at 240. With a height of 16, rowHeight3 is
     * 60 and rowX3 is 210, so the span runs from 210 to 270.
     */
    int rowX3 = 240 - (GameLayout.rowHeight3 >> 1);
    int rowHeight4 = (GameLayout.rowHeight << 1) + 10;
    /**
     * With a height of 16, rowHeight4 is 42 and rowX4 is 240 - 21 = 219.
     */
    int rowX4 = 240 - (GameLayout.rowHeight4 >> 1);
    /**
     * shortX2 is shortX mirrored across a 320-wide area (320 - 85 = 235, 320 - 35 = 285), and
     * shortY2 repeats shortY exactly. All values fit easily in short.
     */
    short[] shortX = {85, 85, 85, 35, 35};
    short[] shortY = {330, 240, 420, 285, 375};
    short[] shortX2 = {235, 235, 235, 285, 285};
    short[] shortY2 = {330, 240, 420, 285, 375};
    /**
     * These two are int arrays, unlike the short arrays above. They give five points pairing x 50
     * or 270 with y 60, 130 or 200.
     */
    int[] shortX3 = {50, 50, 50, 270, 270};
    int[] shortY3 = {60, 130, 200, 60, 130};
    /**
     * Twice the line height; spacing2 adds 14 to that and spacing4 adds 12.
     */
    int spacing = initSpacing();
    int spacing2 = GameLayout.spacing + 14;
    int spacing3 = GameLayout.rowHeight + 12;
    int spacing4 = GameLayout.rowHeight * 2 + 12;
    /**
     * doubleCol is two glyph widths. colGap subtracts the same amount from 320, which gives 294
     * for a glyph width of 13.
     */
    int doubleCol = GameLayout.labelWidth << 1;
    int colGap = 320 - (GameLayout.labelWidth << 1);
    /**
     * Subtracts two line heights from 480, which gives 448 for a height of 16.
     */
    int colGap2 = 480 - (GameLayout.rowHeight << 1);
    int[] dialPos = {53, 160};
    /**
     * The box width, 63, equals the step in dialStep and dialStep2. dialStep2 is dialStep with one
     * more step, 189.
     */
    int[] dialBox = {235, 190, 63, 32};
    int[] dialStep = {0, 63, 126};
    /**
     * Fourteen glyph widths plus 115, which is 297 for a glyph width of 13.
     */
    int dialSize = GameLayout.labelWidth * 14 + 115;
    int[] dialStep2 = {0, 63, 126, 189};
    /**
     * Steps of 53 with the same values as stepX, held as a separate array.
     */
    int[] dialStep3 = {0, 53, 106, 159, 212};
    /**
     * slotX and slotY pair by index into a two-by-two grid: columns at x 44 and 199, rows at y 177
     * and 282.
     */
    int[] slotX = {44, 199, 44, 199};
    int[] slotY = {177, 177, 282, 282};
    /**
     * The first gap is 30 (100 to 130); every later gap is 20, up to 290.
     */
    int[] slotCols = {100, 130, 150, 170, 190, 210, 230, 250, 270, 290};
    int[] defaultCenter = initDefaultCenter();
    /**
     * Both take y 300 from defaultCenter. topBar also copies its 40 by 40 size, giving {170, 300,
     * 40, 40}, and centerBar is (160, 300).
     */
    int[] topBar = {170, GameLayout.defaultCenter[1], GameLayout.defaultCenter[2], GameLayout.defaultCenter[3]};
    int[] centerBar = {160, GameLayout.defaultCenter[1]};
    int[][] pinPoints = {{60, 205}, {80, 105}, {160, 95}, {245, 105}, {260, 205}};
    int[] pinPos = {160, 225};
    int[] defaultList = initDefaultList();
    /**
     * Two short rectangles side by side at y 52, each 28 high. The second starts at x 60, exactly
     * where the first one's width of 60 ends.
     */
    short[][] tileGrid = initTileGrid();
    int[] iconSlot = initIconSlot();
    int[] footerBox2 = {115, 365, 90, 26};
    /**
     * Each row is read as three x,y pairs, and all eight rows end with the same pair, (160, 240).
     * Every shape therefore shares that point.
     */
    int[][] hexPoints = {
            {130, 164, 190, 164, 160, 240}, {130, 316, 190, 316, 160, 240},
            {236, 210, 236, 270, 160, 240}, {84, 210, 84, 270, 160, 240},
            {84, 270, 130, 316, 160, 240}, {190, 316, 236, 270, 160, 240},
            {190, 164, 236, 210, 160, 240}, {84, 210, 130, 164, 160, 240}
    };
    /**
     * Eight points, one per hexPoints row at the same index.
     */
    int[][] hexCenters = {
            {150, 147}, {150, 340}, {248, 245}, {50, 246},
            {75, 315}, {220, 315}, {230, 175}, {70, 175}
    };
    int[] stepX = {0, 53, 106, 159, 212};
    /**
     * The gaps grow unevenly, 65, 65 and then 93, unlike the fixed steps of stepX.
     */
    int[] stepWidths = {0, 65, 130, 223};
    int[] zeroPos = {0, 0};
    int[] widthList = {60, 130, 200, 250};
    int[] widthList2 = {60, 130, 225};
    int[] smallPos = {86, 156};
    int gapSize = initGapSize();
    /**
     * Six tiers with 0 at both ends. Each tierRate entry is the tierCost entry at the same index
     * divided by 10, for example 600 and 60.
     */
    int[] tierCost = {0, 100, 300, 600, 1000, 0};
    int[] tierRate = {0, 10, 30, 60, 100, 0};
    /**
     * Six strings, indexed by the six entries of indexList.
     */
    String[] appIds = {
            "PAY_CODE_PLACEHOLDER_4", "PAY_CODE_PLACEHOLDER_6", "PAY_CODE_PLACEHOLDER_1",
            "PAY_CODE_PLACEHOLDER_2", "PAY_CODE_PLACEHOLDER_3", "PAY_CODE_PLACEHOLDER_5"
    };
    int[] indexList = {0, 1, 2, 3, 4, 5};
    int[] levelList = {1, 10, 300, 690};
    int[] codeList = {46, 72, 115, 116, 67, 117, 65, 70, 71, 68, 139, 160, 109};
    /**
     * Seven map names; difficultyNames holds four levels.
     */
    String[] mapNames = {"枯风桥", "扁云舟", "苍松岩", "百花溪", "火焰山", "风波亭", "天池谷"};
    String[] difficultyNames = {"简单", "中等", "困难", "噩梦"};
    /**
     * cardNames, cardCodes and amountOptions all hold 15 entries and pair by index. The amounts
     * are strings and their rows vary in length from 2 to 6, so row 11 offers only "50" and "100".
     */
    String[] cardNames = {
            "骏网一卡通", "盛大卡", "神州行", "征途卡", "Q币卡",
            "联通卡", "久游一卡通", "易宝e卡通", "网易一卡通", "完美一卡通",
            "搜狐一卡通", "电信卡", "纵游一卡通", "天下一卡通", "天宏一卡通"
    };
    String[] cardCodes = {
            "JUNNET", "SNDACARD", "SZX", "ZHENGTU", "QQCARD",
            "UNICOM", "JIUYOU", "YPCARD", "NETEASE", "WANMEI",
            "SOHU", "TELECOM", "ZONGYOU", "TIANXIA", "TIANHONG"
    };
    String[][] amountOptions = {
            {"20", "30", "50", "100", "300", "500"},
            {"10", "30", "45", "100", "350", "1000"},
            {"20", "30", "50", "100", "300", "500"},
            {"20", "30", "50", "100", "300", "500"},
            {"10", "20", "30", "60", "100", "200"},
            {"20", "30", "50", "100", "300", "500"},
            {"5", "10", "30", "50"},
            {"5", "10", "20", "30", "50", "100"},
            {"10", "15", "20", "30", "50"},
            {"15", "30", "50", "100"},
            {"5", "10", "15", "30", "40", "100"},
            {"50", "100"},
            {"5", "10", "15", "30", "50", "100"},
            {"5", "10", "15", "30", "50", "100"},
            {"5", "10", "15", "30", "50", "100"}
    };
    /**
     * Sixteen ids, matched by index with sixteen rows of productPairs. Each pair is the id minus 4
     * and minus 3, so 2519 pairs with {2515, 2516}.
     */
    int[] productIds = {2009, 2109, 2209, 2309, 2509, 2519, 2529, 2539, 2549, 2559, 2569, 2579, 2589, 2599, 2609, 2619};
    int[][] productPairs = {
            {2005, 2006}, {2105, 2106}, {2205, 2206}, {2305, 2306},
            {2505, 2506}, {2515, 2516}, {2525, 2526}, {2535, 2536},
            {2545, 2546}, {2555, 2556}, {2565, 2566}, {2575, 2576},
            {2585, 2586}, {2595, 2596}, {2605, 2606}, {2615, 2616}
    };
    /**
     * Thirty-one ids in three blocks that step by 10: eight from 700000, nine from 710000 and
     * fourteen from 720000.
     */
    int[] itemIds = {
            700000, 700010, 700020, 700030, 700040, 700050, 700060, 700070,
            710000, 710010, 710020, 710030, 710040, 710050, 710060, 710070,
            710080, 720000, 720010, 720020, 720030, 720040, 720050, 720060,
            720070, 720080, 720090, 720100, 720110, 720120, 720130
    };
    /**
     * Eight triples of long, all zero.
     */
    long[][] zeroTriples = {
            {0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0},
            {0, 0, 0}, {0, 0, 0}, {0, 0, 0}, {0, 0, 0}
    };
    int[] seqList = {1, 2, 3, 4, 5};
    /**
     * The first column of skuTable equals skuList entry for entry; the second column numbers
     * repeats of 830070 as 1, 2 and 3.
     */
    int[][] skuTable = {
            {830070, 1}, {830070, 2}, {830070, 3}, {830090, 1}
    };
    int[] skuList = {830070, 830070, 830070, 830090};
    int[] skuList2 = {830070, 830050, 830060, 830090, 830080};
    /**
     * Five values stepping by 3 from 7, the same count as skuList2 and seqList.
     */
    int[] offsetList = {7, 10, 13, 16, 19};
    /**
     * Sixteen record keys. fieldKeys2 differs only at indexes 8 and 9, with "hc", "hm" instead of
     * "hp", "hc".
     */
    String[] fieldKeys = {
            "id", "na", "yp", "cl", "lv", "pw", "dx", "sp",
            "hp", "hc", "wx", "td", "vp", "ce", "gp", "tp"
    };
    /**
     * The unit objects in configJsonA use hc and hm, matching this list. They also carry as, ps
     * and eq, which appear in neither key list.
     */
    String[] fieldKeys2 = {
            "id", "na", "yp", "cl", "lv", "pw", "dx", "sp",
            "hc", "hm", "wx", "td", "vp", "ce", "gp", "tp"
    };
    /**
     * Seventeen keys in exactly the order every action record in the setup strings lists its
     * fields, from ac through bf.
     */
    String[] tagKeys = {
            "ac", "am", "ak", "tg", "sk", "ht", "dm", "gd",
            "ct", "cn", "ab", "rf", "cb", "co", "ba", "nf", "bf"
    };
    /**
     * Five short keys built by initEmptyTags.
     */
    String[] emptyTags = initEmptyTags();
    /**
     * Fourteen entries with -1 at indexes 0, 1, 12 and 13. slotMap2 differs only at index 8, with
     * 3 instead of 15.
     */
    int[] slotMap = {-1, -1, 79, 71, 64, 6, 7, 8, 15, 5, 61, 65, -1, -1};
    int[] slotMap2 = {-1, -1, 79, 71, 64, 6, 7, 8, 3, 5, 61, 65, -1, -1};
    /**
     * Twelve parameter names: prefixed fields in ascending order, then sid and sign last.
     */
    String[] payParams = {
            "p3_Amt", "p4_verifyAmt", "p5_Pid", "p6_Pcat",
            "p7_Pdesc", "pa_MP", "pa7_cardAmt", "pa8_cardNo",
            "pa9_cardPwd", "pd_FrpId", "sid", "sign"
    };
    // Built-in battle setups, one per player class (cl 1 to 4).
    String[] configJsonA = {
            "{a:[{id:'10010100100',na:'人族导师',yp:1,cl:1,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300000,300010,300050,300060,300070,300020],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:70000,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:55000,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:65000,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],"
                    + "b:[[{ac:1,am:1,ak:10,tg:20,sk:0,ht:1,dm:10500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:11,tg:20,sk:0,ht:1,dm:7450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:21,sk:0,ht:1,dm:7500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:22,sk:0,ht:1,dm:7600,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:12,tg:20,sk:0,ht:1,dm:11500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:21,sk:0,ht:1,dm:10900,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:22,sk:0,ht:1,dm:12100,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:1,ht:1,dm:8450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:1,ht:1,dm:8800,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:1,ht:1,dm:8200,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:11,tg:22,sk:0,ht:1,dm:2550,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:12,tg:21,sk:0,ht:1,dm:2820,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:21,sk:2,ht:1,dm:19480,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:22,sk:3,ht:1,dm:25610,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:21,tg:20,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:21,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:22,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:22,tg:10,sk:0,ht:1,dm:850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:11,sk:0,ht:1,dm:1250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:12,sk:0,ht:1,dm:1050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:20,tg:10,sk:0,ht:1,dm:1850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:11,sk:0,ht:1,dm:2250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:12,sk:0,ht:1,dm:2050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:4,ht:1,dm:9660,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:4,ht:1,dm:9240,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:4,ht:1,dm:9370,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:20,tg:10,sk:0,ht:0,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:10,tg:20,sk:0,ht:1,dm:8930,gd:0,ct:1,cn:0,ab:2230,rf:0,cb:0,co:0,ba:[930080,0],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:20,sk:5,ht:1,dm:48230,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[930080],bf:[]}]],"
                    + "e:[{id:'10010100100',na:'人族导师',yp:1,cl:1,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300300,300310,300320,300330,300340,300350,300360,300380],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:0,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:0,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:0,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],d:1,g:'1'}",
            "{a:[{id:'10010100100',na:'仙族导师',yp:1,cl:2,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300110,300120,300160,300130,300170,300150],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:70000,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:55000,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:65000,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],"
                    + "b:[[{ac:1,am:1,ak:10,tg:20,sk:0,ht:1,dm:10500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:11,tg:20,sk:0,ht:1,dm:7450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:21,sk:0,ht:1,dm:7500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:22,sk:0,ht:1,dm:7600,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:12,tg:20,sk:0,ht:1,dm:11500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:21,sk:0,ht:1,dm:10900,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:22,sk:0,ht:1,dm:12100,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:1,ht:1,dm:8450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:1,ht:1,dm:8800,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:1,ht:1,dm:8200,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:11,tg:22,sk:0,ht:1,dm:2550,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:12,tg:21,sk:0,ht:1,dm:2820,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:21,sk:2,ht:1,dm:19480,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:22,sk:3,ht:1,dm:25610,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:21,tg:20,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:21,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:22,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:22,tg:10,sk:0,ht:1,dm:850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:11,sk:0,ht:1,dm:1250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:12,sk:0,ht:1,dm:1050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:20,tg:10,sk:0,ht:1,dm:1850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:11,sk:0,ht:1,dm:2250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:12,sk:0,ht:1,dm:2050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:4,ht:1,dm:9660,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:4,ht:1,dm:9240,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:4,ht:1,dm:9370,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:20,tg:10,sk:0,ht:0,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:10,tg:20,sk:0,ht:1,dm:8930,gd:0,ct:1,cn:0,ab:2230,rf:0,cb:0,co:0,ba:[930080,0],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:20,sk:5,ht:1,dm:48230,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[930080],bf:[]}]],"
                    + "e:[{id:'10010100100',na:'仙族导师',yp:1,cl:2,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300110,300120,300160,300130,300170,300150],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:0,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:0,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:0,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],d:1,g:'1'}",
            "{a:[{id:'10010100100',na:'魔族导师',yp:1,cl:3,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300200,300220,300230,300240,300280,300210],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:70000,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:55000,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:65000,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],"
                    + "b:[[{ac:1,am:1,ak:10,tg:20,sk:0,ht:1,dm:10500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:11,tg:20,sk:0,ht:1,dm:7450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:21,sk:0,ht:1,dm:7500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:22,sk:0,ht:1,dm:7600,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:12,tg:20,sk:0,ht:1,dm:11500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:21,sk:0,ht:1,dm:10900,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:22,sk:0,ht:1,dm:12100,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:1,ht:1,dm:8450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:1,ht:1,dm:8800,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:1,ht:1,dm:8200,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:11,tg:22,sk:0,ht:1,dm:2550,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:12,tg:21,sk:0,ht:1,dm:2820,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:21,sk:2,ht:1,dm:19480,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:22,sk:3,ht:1,dm:25610,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:21,tg:20,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:21,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:22,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:22,tg:10,sk:0,ht:1,dm:850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:11,sk:0,ht:1,dm:1250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:12,sk:0,ht:1,dm:1050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:20,tg:10,sk:0,ht:1,dm:1850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:11,sk:0,ht:1,dm:2250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:12,sk:0,ht:1,dm:2050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:4,ht:1,dm:9660,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:4,ht:1,dm:9240,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:4,ht:1,dm:9370,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:20,tg:10,sk:0,ht:0,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:10,tg:20,sk:0,ht:1,dm:8930,gd:0,ct:1,cn:0,ab:2230,rf:0,cb:0,co:0,ba:[930080,0],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:20,sk:5,ht:1,dm:48230,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[930080],bf:[]}]],"
                    + "e:[{id:'10010100100',na:'魔族导师',yp:1,cl:3,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300200,300220,300230,300240,300280,300210],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:0,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:0,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:0,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],d:1,g:'1'}",
            "{a:[{id:'10010100100',na:'妖族导师',yp:1,cl:4,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300310,300320,300350,300330,300370,300360],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:70000,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:55000,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:65000,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],"
                    + "b:[[{ac:1,am:1,ak:10,tg:20,sk:0,ht:1,dm:10500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:11,tg:20,sk:0,ht:1,dm:7450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:21,sk:0,ht:1,dm:7500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:11,tg:22,sk:0,ht:1,dm:7600,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:12,tg:20,sk:0,ht:1,dm:11500,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:21,sk:0,ht:1,dm:10900,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:12,tg:22,sk:0,ht:1,dm:12100,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:1,ht:1,dm:8450,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:1,ht:1,dm:8800,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:1,ht:1,dm:8200,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:11,tg:22,sk:0,ht:1,dm:2550,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:12,tg:21,sk:0,ht:1,dm:2820,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:21,sk:2,ht:1,dm:19480,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:22,sk:3,ht:1,dm:25610,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:21,tg:20,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:21,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:21,tg:22,sk:0,ht:1,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:22,tg:10,sk:0,ht:1,dm:850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:11,sk:0,ht:1,dm:1250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:22,tg:12,sk:0,ht:1,dm:1050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:20,tg:10,sk:0,ht:1,dm:1850,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:11,sk:0,ht:1,dm:2250,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:20,tg:12,sk:0,ht:1,dm:2050,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:1,am:3,ak:10,tg:20,sk:4,ht:1,dm:9660,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:21,sk:4,ht:1,dm:9240,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]},"
                    + "{ac:1,am:3,ak:10,tg:22,sk:4,ht:1,dm:9370,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:20,tg:10,sk:0,ht:0,dm:0,gd:0,ct:0,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[],bf:[]}],"
                    + "[{ac:0,am:1,ak:10,tg:20,sk:0,ht:1,dm:8930,gd:0,ct:1,cn:0,ab:2230,rf:0,cb:0,co:0,ba:[930080,0],nf:[],bf:[]}],"
                    + "[{ac:1,am:1,ak:10,tg:20,sk:5,ht:1,dm:48230,gd:0,ct:1,cn:0,ab:0,rf:0,cb:0,co:0,ba:[],nf:[930080],bf:[]}]],"
                    + "e:[{id:'10010100100',na:'妖族导师',yp:1,cl:4,lv:99,pw:0,dx:0,sp:0,hc:100000,hm:100000,wx:1,td:10,as:[300310,300320,300350,300330,300370,300360],ps:[400090,400100,400070,400080,400130,400140,400110,400120,400010,400020,400000,400050,400060,400030,400040],eq:[]},"
                    + "{id:'200029',na:'睡莲仙子+9',yp:2,cl:200029,lv:10,pw:134,dx:100,sp:167,hc:47620,hm:47620,wx:3,td:11,as:[310209],ps:[],eq:[[600029]]},"
                    + "{id:'200039',na:'火焰魔女+9',yp:2,cl:200039,lv:10,pw:197,dx:118,sp:131,hc:68040,hm:68040,wx:4,td:12,as:[310309],ps:[],eq:[[600039]]},"
                    + "{id:'271000',na:'神马',yp:2,cl:201030,lv:1,pw:0,dx:0,sp:0,hc:0,hm:70000,wx:1,td:20,as:[312000],ps:[],eq:[]},"
                    + "{id:'272000',na:'剑齿龟精',yp:2,cl:200070,lv:1,pw:0,dx:0,sp:0,hc:0,hm:55000,wx:2,td:21,as:[310700],ps:[],eq:[]},"
                    + "{id:'272000',na:'熊猫酒仙',yp:2,cl:201020,lv:1,pw:0,dx:0,sp:0,hc:0,hm:65000,wx:2,td:22,as:[311000],ps:[],eq:[]}],d:1,g:'1'}"
    };

    /**
     * Runs inside the rowHeight initializer. It reads metrics, which is already set because
     * metrics is declared first.
     */
    static int initRowHeight() {
        return GameLayout.metrics.getHeight();
    }

    /**
     * Each init method returns a new array literal and is called only from its field's
     * initializer, so each field owns its array.
     */
    static int[] initDefaultCodes() {
        return new int[]{5905164, 1331051, 1658385};
    }

    static int[] initDefaultSizes() {
        return new int[]{100, 410, 120, 40};
    }

    static int[] initDefaultPositions() {
        return new int[]{160, 25};
    }

    static int[] initDefaultBox() {
        return new int[]{10, 252, 300, 40};
    }

    static int[] initOffsetBox() {
        return new int[]{95, 267};
    }

    static int[] initStackedPoint() {
        return new int[]{20, 210};
    }

    static int[] initLowerBox() {
        return new int[]{263, 15, 50, 50};
    }

    static int[] initRowBox() {
        return new int[]{115, 100, 130, 32};
    }

    /**
     * Reads rowHeight when rowStep is initialized, so it depends on rowHeight being declared above
     * rowStep.
     */
    static int initRowStep() {
        return GameLayout.rowHeight;
    }

    /**
     * Reads footerBox[1], 405, and subtracts 3 to give {2, 402}. If footerBox were moved below
     * footerOffsetBox, this would dereference a null field.
     */
    static int[] initFooterOffsetBox() {
        return new int[]{2, footerBox[1] - 3};
    }

    static int[] initFooterOffset() {
        return new int[]{0, 392, 320, 44};
    }

    /**
     * Seventeen pairs, most with x from 50 to 297 and y from 42 to 444, plus one {0, 0} at index
     * 5.
     */
    static int[][] initPointGrid() {
        return new int[][]{
                {183, 360}, {50, 444}, {172, 444}, {113, 444}, {198, 90}, {0, 0}, {290, 180},
                {167, 287}, {183, 290}, {297, 108}, {222, 42}, {79, 357}, {62, 88}, {235, 195},
                {157, 181}, {90, 375}, {172, 203}
        };
    }

    /**
     * Twice the line height, for example 32 for a font height of 16.
     */
    static int initSpacing() {
        return GameLayout.rowHeight * 2;
    }

    static int[] initDefaultCenter() {
        return new int[]{110, 300, 40, 40};
    }

    static int[] initDefaultList() {
        return new int[]{39, 158};
    }

    /**
     * Stored as short rather than int; both rows are x, y and two sizes that fit in short.
     */
    static short[][] initTileGrid() {
        return new short[][]{{0, 52, 60, 28}, {60, 52, 83, 28}};
    }

    static int[] initIconSlot() {
        return new int[]{245, 77, 40, 40};
    }

    /**
     * Three glyph widths plus 103, for example 142 for a glyph width of 13. It depends on
     * labelWidth being initialized first.
     */
    static int initGapSize() {
        return GameLayout.labelWidth * 3 + 103;
    }

    /**
     * Returns five keys: one single letter and four two-letter keys that share the prefix "j".
     */
    static String[] initEmptyTags() {
        return new String[]{"i", "ja", "jb", "jc", "jd"};
    }
}
