package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ru.rentazo.ukclient.ui.authorize.SliderFragment;

/**
 * The three fields are reused by unrelated methods. After inflation they hold a shader, a color
 * state list and a color. In onSliderReady and migrate they are cast to other types.
 */
public final class GradientColorHolder {
    public Object shader;
    public Object colorState;
    public int state;

    public GradientColorHolder(Shader shader, ColorStateList colorState, int state) {
        this.shader = shader;
        this.colorState = colorState;
        this.state = state;
    }

    /**
     * Root tag gradient yields a shader with state 0. Root tag selector yields a state list with
     * its default color. Any other root tag throws XmlPullParserException.
     */
    public static GradientColorHolder inflateGradient(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {

        XmlPullParser parser = resources.getXml(id);

        AttributeSet attrs = Xml.asAttributeSet(parser);

        // Skips to the first start tag; a document without one throws.
        int type;
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

        if (type != XmlPullParser.START_TAG) {

            throw new XmlPullParserException("No start tag found");
        } else {

            String tagName = parser.getName();
            byte tagKind = -1;
            // A parser that reports no name fails here with NullPointerException.
            tagName.getClass();
            String message;
            // The hash only preselects; a hash match with a different name leaves tagKind at -1
            // and ends in the unsupported-tag error.
            switch (tagName.hashCode()) {
                case 89650992:
                    if (tagName.equals("gradient")) {
                        tagKind = 0;
                    }
                    break;
                case 1191572447:
                    if (tagName.equals("selector")) {
                        tagKind = 1;
                    }

                    break;
            }

            switch (tagKind) {
                case 0:
                    tagName = parser.getName();
                    if (!tagName.equals("gradient")) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(parser.getPositionDescription());
                        builder.append(": invalid gradient color tag ");
                        builder.append(tagName);
                        message = builder.toString();
                        throw new XmlPullParserException(message);
                    } else {

                        TypedArray array = ChildResumer.obtainAttributes(resources, theme, attrs, GradientAttrs.gradientColor);

                        float startX;
                        // Each attribute is read from the typed array only when the tag itself
                        // names it in the android namespace; otherwise it defaults to 0.
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                            startX = array.getFloat(8, 0.0F);
                        } else {
                            startX = 0.0F;
                        }

                        float startY;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                            startY = array.getFloat(9, 0.0F);
                        } else {
                            startY = 0.0F;
                        }

                        float endX;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                            endX = array.getFloat(10, 0.0F);
                        } else {
                            endX = 0.0F;
                        }

                        float endY;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                            endY = array.getFloat(11, 0.0F);
                        } else {
                            endY = 0.0F;
                        }

                        float centerX;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                            centerX = array.getFloat(3, 0.0F);
                        } else {
                            centerX = 0.0F;
                        }

                        float centerY;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                            centerY = array.getFloat(4, 0.0F);
                        } else {
                            centerY = 0.0F;
                        }

                        int gradientType;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                            gradientType = array.getInt(2, 0);
                        } else {
                            gradientType = 0;
                        }

                        int startColor;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                            startColor = array.getColor(0, 0);
                        } else {
                            startColor = 0;
                        }

                        // When set, this selects the three-color form over the two-color form if
                        // no items are given.
                        boolean hasCenterColor = false;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                            hasCenterColor = true;
                        }

                        int centerColor;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                            centerColor = array.getColor(7, 0);
                        } else {
                            centerColor = 0;
                        }

                        int endColor;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                            endColor = array.getColor(1, 0);
                        } else {
                            endColor = 0;
                        }

                        int tileMode;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                            tileMode = array.getInt(6, 0);
                        } else {
                            tileMode = 0;
                        }

                        float gradientRadius;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                            gradientRadius = array.getFloat(5, 0.0F);
                        } else {
                            gradientRadius = 0.0F;
                        }

                        // Recycled before the items are read, since each item obtains its own
                        // typed array.
                        array.recycle();
                        // Only direct children named item count; deeper elements are skipped.
                        int innerDepth = parser.getDepth() + 1;
                        ArrayList offsets = new ArrayList(20);
                        ArrayList colors = new ArrayList(20);

                        while (true) {
                            int event = parser.next();
                            if (event == XmlPullParser.END_DOCUMENT) {
                                break;
                            }

                            int depth = parser.getDepth();
                            // The end tag of the gradient element itself ends the loop.
                            if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                                break;
                            }

                            if (event == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                                TypedArray itemArray = ChildResumer.obtainAttributes(resources, theme, attrs, GradientAttrs.gradientColorItem);
                                boolean hasColor = itemArray.hasValue(0);
                                boolean hasOffset = itemArray.hasValue(1);
                                // Both color and offset are mandatory; a missing one throws with
                                // the parser position.
                                if (hasColor && hasOffset) {
                                    int itemColor = itemArray.getColor(0, 0);
                                    float offset = itemArray.getFloat(1, 0.0F);
                                    itemArray.recycle();
                                    colors.add(Integer.valueOf(itemColor));
                                    offsets.add(Float.valueOf(offset));
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(parser.getPositionDescription());
                                    builder.append(": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                    throw new XmlPullParserException(builder.toString());
                                }
                            }
                        }

                        GradientColors gradientColors;
                        // Any item list, even one with a single entry, overrides the start, center
                        // and end colors.
                        if (colors.size() > 0) {
                            gradientColors = new GradientColors(colors, offsets);
                        } else {
                            gradientColors = null;
                        }

                        if (gradientColors == null) {
                            if (hasCenterColor) {
                                gradientColors = new GradientColors(startColor, centerColor, endColor);
                            } else {
                                gradientColors = new GradientColors(startColor, endColor);
                            }
                        }

                        Shader shader;
                        // Type 1 is radial, 2 is sweep, and 0 or any other value is linear. Tile
                        // mode 1 is repeat, 2 is mirror, and anything else is clamp.
                        if (gradientType != 1) {
                            if (gradientType != 2) {
                                int[] linearColors = (int[]) gradientColors.colors;
                                float[] linearOffsets = (float[]) gradientColors.offsets;
                                Shader.TileMode linearTileMode;
                                if (tileMode != 1) {
                                    if (tileMode != 2) {
                                        linearTileMode = Shader.TileMode.CLAMP;
                                    } else {
                                        linearTileMode = Shader.TileMode.MIRROR;
                                    }
                                } else {
                                    linearTileMode = Shader.TileMode.REPEAT;
                                }

                                shader = new LinearGradient(startX, startY, endX, endY, linearColors, linearOffsets, linearTileMode);
                            } else {
                                // Sweep uses only the center and the colors; tileMode and
                                // gradientRadius are ignored.
                                int[] sweepColors = (int[]) gradientColors.colors;
                                float[] sweepOffsets = (float[]) gradientColors.offsets;
                                shader = new SweepGradient(centerX, centerY, sweepColors, sweepOffsets);
                            }
                        } else {
                            // A radial gradient needs a positive radius; an absent attribute
                            // leaves 0 and throws here.
                            if (gradientRadius <= 0.0F) {
                                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                            }
                            float radialCenterX = centerX;
                            float radialCenterY = centerY;
                            int[] radialColors = (int[]) gradientColors.colors;
                            float[] radialOffsets = (float[]) gradientColors.offsets;
                            Shader.TileMode radialTileMode;
                            if (tileMode != 1) {
                                if (tileMode != 2) {
                                    radialTileMode = Shader.TileMode.CLAMP;
                                } else {
                                    radialTileMode = Shader.TileMode.MIRROR;
                                }
                            } else {
                                radialTileMode = Shader.TileMode.REPEAT;
                            }

                            shader = new RadialGradient(radialCenterX, radialCenterY, gradientRadius, radialColors, radialOffsets, radialTileMode);
                        }

                        return new GradientColorHolder(shader, null, 0);
                    }
                case 1:
                    // Selector parsing is handed off, and state takes the list's default color.
                    ColorStateList stateList = ColorStateListLoader.createFromXml(resources, parser, attrs, theme);
                    return new GradientColorHolder(null, stateList, stateList.getDefaultColor());
                default:
                    StringBuilder builder = new StringBuilder();
                    builder.append(parser.getPositionDescription());
                    builder.append(": unsupported complex color tag ");
                    builder.append(tagName);
                    message = builder.toString();
                    throw new XmlPullParserException(message);
            }
        }
    }

    /**
     * Skips the in-memory name and blank paths. A null path throws NullPointerException. Delete
     * failures are only logged, never rethrown.
     */
    public static void deleteDatabaseFile(String path) {

        if (!path.equalsIgnoreCase(":memory:") && path.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));

            try {
                SQLiteDatabase.deleteDatabase(new File(path));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Only a color state list can be stateful; whenever a shader is set this returns false.
     */
    public boolean isStateful() {

        if ((Shader) this.shader == null) {
            ColorStateList stateList = (ColorStateList) this.colorState;
            if (stateList != null && stateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Here colorState holds the adapter, shader holds the progress bar and state holds the banner
     * index. Each call marks that banner loaded and hides the progress bar.
     */
    public void onSliderReady(Object drawable) {
        BannerPagerAdapter adapter = (BannerPagerAdapter) colorState;
        adapter.loaded[state] = true;

        int index = 0;
        // Counts the leading run of loaded banners. For example, [true, false, true] stops at 1,
        // so sliding starts only when the count reaches the array length.
        while ((index <= (adapter.loaded.length - 1)) && adapter.loaded[index])
            index++;

        // start sliding only once every banner has been loaded
        if (index == adapter.loaded.length) {
            adapter.fragment.startAutoSlide();
        }
        ((ProgressBar) shader).setVisibility(View.GONE);
    }

    /**
     * Here colorState holds the open-helper delegate and shader holds the database config. Without
     * a config, or without a path between the versions, this throws IllegalStateException.
     */
    public void migrate(SupportDatabase db, int startVersion, int endVersion) {
        OpenHelperDelegate delegate = (OpenHelperDelegate) colorState;
        DatabaseConfig config = (DatabaseConfig) shader;
        if (config != null) {
            MigrationRegistry registry = config.migrations;
            registry.getClass();
            List migrations;
            search: {
                // Equal versions need no steps and go straight to schema validation.
                if (startVersion != endVersion) {
                    boolean upgrade = endVersion > startVersion;
                    ArrayList path = new ArrayList<>();
                    int current = startVersion;
                    // Walks one version at a time. A version with no usable registered target ends
                    // the search with no path.
                    while (upgrade ? current < endVersion : current > endVersion) {
                        TreeMap targets = (TreeMap) registry.byStartVersion.get(current);
                        if (targets != null) {
                            // prefer the longest step towards the end version
                            Iterator keys = (upgrade ? targets.descendingKeySet() : targets.keySet()).iterator();
                            boolean found = false;
                            while (keys.hasNext()) {
                                Integer key = (Integer) keys.next();
                                int target = key;
                                // Skips targets past endVersion or not moving in the wanted
                                // direction.
                                if (upgrade ? target > endVersion || target <= current : target < endVersion || target >= current) {
                                    continue;
                                }
                                // A non-null registered entry goes to Unreachable.fail; only null
                                // entries extend the path.
                                if (targets.get(key) != null) {
                                    Unreachable.fail();
                                    return;
                                }
                                path.add(null);
                                current = target;
                                found = true;
                                break;
                            }
                            if (found) {
                                continue;
                            }
                        }
                        migrations = null;
                        break search;
                    }
                    migrations = path;
                } else {
                    migrations = Collections.EMPTY_LIST;
                }
            }
            // onPreMigrate always runs first. onPostMigrate and the master-table write happen only
            // after validation succeeds.
            if (migrations != null) {
                delegate.onPreMigrate(db);
                Iterator iterator = migrations.iterator();
                // Only an empty path reaches validation; any step goes to Unreachable.fail.
                if (!iterator.hasNext()) {
                    SchemaValidation result = delegate.onValidateSchema(db);
                    if (result.valid) {
                        delegate.onPostMigrate(db);
                        // Creates the table if absent, then replaces the single row that stores
                        // the identity hash.
                        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '939b221a0c60d63e389d486fb708609f')");
                        return;
                    }
                    // A failed validation is reported with its message through
                    // ErrorUtils.illegalState.
                    ErrorUtils.illegalState(result.message, "Migration didn't properly handle: ");
                    return;
                }
                iterator.next().getClass();
                Unreachable.fail();
                return;
            }
        }
        throw new IllegalStateException("A migration from " + startVersion + " to " + endVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }

    public GradientColorHolder() {
    }
}
