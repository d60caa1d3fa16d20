/*
 * Two composables built directly on the Compose runtime. GameBorder draws a fixed black square
 * inside a blue frame. ArtistLocalSongs stacks the caller's header and thumbnail content, then a
 * row of search and settings buttons, then one text for each song the database returns for the
 * artist. Each one opens a restart group and lays out its children through lambdas. On closing, it
 * registers a TitleActionsLambda that reruns it with its arguments.
 */
package okhttp3;

import android.content.res.Resources;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Material3Kt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavHostController;

import com.music.downloader.sptfifst.R;

import it.eltavan.rimusic.Database;
import it.eltavan.rimusic.extensions.games.pacman.GameViewModel;
import it.eltavan.rimusic.extensions.games.pacman.models.DialogState;
import it.eltavan.rimusic.extensions.games.pacman.models.EnemyMovementModel;
import it.eltavan.rimusic.extensions.games.pacman.models.GameStatsModel;
import it.eltavan.rimusic.extensions.games.pacman.models.PacFood;
import it.eltavan.rimusic.models.Song;
import it.eltavan.rimusic.ui.components.themed.CharsKt;
import it.eltavan.rimusic.ui.components.themed.TitleActionsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** App code that the shrinker put under this name: the pacman game's board and an artist's local songs. */
public final class CacheControl$Companion {
    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private CacheControl$Companion() {
    }

    /** The pacman game's board: a black field framed in blue. */
    public static void GameBorder(GameViewModel viewModel, PacFood food, EnemyMovementModel enemies, Resources resources, DialogState dialog, GameStatsModel stats, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-1560371106);
        // background comes before padding, so the blue fills the whole box and the padding leaves
        // a 4 dp blue ring. The result is about 248 dp across: 240 of black plus 4 on each side.
        Modifier frame = SizeKt.padding(BackgroundKt.background(Modifier.Companion, ColorKt.Color(0xFF1E88E5L)), new Dp(4));
        LayoutKt.Box(frame, (box, c, i) -> {
            LayoutKt.Spacer(BackgroundKt.background(SizeKt.size(Modifier.Companion, new Dp(240)), ColorKt.Color(0xFF000000L)), c);
            return Unit.INSTANCE;
        }, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when there is no scope to rerun; otherwise the lambda reruns
        // the board with the same arguments.
        if (scope != null) {
            scope.updateScope(new TitleActionsLambda(viewModel, food, enemies, resources, dialog, stats, changed, 1));
        }
    }

    /**
     * The songs of the artist [browseId] in the library, by title, under the header and thumbnail
     * contents and the search and settings buttons.
     */
    public static void ArtistLocalSongs(NavHostController navController, String browseId, ComposableLambdaImpl headerContent, ComposableLambdaImpl thumbnailContent, Function0 onSearchClick, Function0 onSettingsClick, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1489574642);
        LayoutKt.Column(Modifier.Companion, (column, c, i) -> {
            headerContent.invoke(c, 0);
            thumbnailContent.invoke(c, 0);
            LayoutKt.Row(Modifier.Companion, (row, r, j) -> {
                CharsKt.IconButton_FU0evQE(onSearchClick, R.drawable.search, Color.Unspecified, Modifier.Companion, true, null, (ComposerImpl) r, 0, 0);
                CharsKt.IconButton_FU0evQE(onSettingsClick, R.drawable.settings, Color.Unspecified, Modifier.Companion, true, null, (ComposerImpl) r, 0, 0);
                return Unit.INSTANCE;
            }, c);
            // The songs are read each time this column runs. An empty result leaves only the
            // header, the thumbnail and the buttons.
            for (Song song : Database.Companion.artistSongs(browseId)) {
                // Only each song's title is shown, in the default colour.
                Material3Kt.Text(song.getTitle(), Modifier.Companion, Color.Unspecified, c);
            }
            return Unit.INSTANCE;
        }, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleActionsLambda(navController, browseId, headerContent, thumbnailContent, onSearchClick, onSettingsClick, changed));
        }
    }
}
