/*
 * Builds the whole UI on every run. It fetches the view models, keeps one navigator across runs,
 * and sets light or dark values on the theme local. It then draws the screen for the current
 * route, using plain text and clickable text as the only widgets. Recomposition is driven from
 * outside the compose runtime: one coroutine merges the navigator's routes and every data flow,
 * and asks the activity's composition to recompose on each emission. remember reads the composer's
 * slot cache by position, so calls to it must run in the same order on every run.
 */
package unnamed

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.evdanex.tools.jkbikemechanicaldisasterprevention.MainActivity
import com.evdanex.tools.jkbikemechanicaldisasterprevention.light.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The app's root content (variant 15): applies the theme chosen in the settings, keeps the
 * activity's navigator, and shows the screen of the current route: the rides (home), a ride with
 * its activities, the start-a-ride form, the settings and the import of a backup file. A change
 * of the data or the route composes it again.
 */
class ContentLambda(@JvmField val variant: Int, @JvmField val activity: MainActivity) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val model = activity.mainViewModel
        // Built only on the first composition at this slot; later runs get the cached instance
        // back, so the ViewModelProvider lookup is not repeated.
        val imports = remember(c) {
            ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras).get(ImportViewModel::class) as ImportViewModel
        }
        // The collector is launched inside the remember block, so there is one coroutine per kept
        // navigator rather than one per recomposition; the navigator starts at HOME.
        val navigator = remember(c) { NavHostController(HOME).also { recomposeOnChanges(it, model, imports) } }
        // Assigned on every run, so the activity always refers to the navigator kept in the slot.
        activity.navigator = navigator
        val settings = model.settings.value
        // FOLLOW_SYSTEM asks ThemeDetector about the activity's resources on each run, so a system
        // theme change shows up at the next recomposition.
        val dark = when (settings.appTheme) {
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
            ThemeMode.FOLLOW_SYSTEM -> ThemeDetector(11).invoke(activity.resources)
        }
        // Written before any screen is drawn, so every widget below reads the chosen light or dark
        // values.
        c.locals.values[ThemeLocals.current] = if (dark) ThemeValues.DARK else ThemeValues.LIGHT
        val route = navigator.route
        // The group is keyed by the route, so each screen's remembered slots sit under its own
        // key; endGroup below must close it on every branch.
        c.startGroup(route.hashCode())
        // Any route not matched above is taken as RIDE plus a ride id: "ride/42" gives rideId 42,
        // while a route whose tail is not a number makes toLong throw NumberFormatException.
        when {
            route == HOME -> home(c, model, navigator)
            route == START_RIDE -> startRide(c, model, navigator)
            route == SETTINGS -> settings(c, model, settings, navigator)
            route == IMPORT -> import(c, imports, navigator)
            else -> ride(c, model, navigator, route.removePrefix(RIDE).toLong())
        }
        c.endGroup(false)
        return Unit
    }

    private fun recomposeOnChanges(navigator: NavHostController, model: MainViewModel, imports: ImportViewModel) {
        // Tied to the activity's lifecycleScope, so collection stops when that scope is cancelled.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Each emission from any source triggers one recompose, including the current value
            // each StateFlow replays when collection starts; if the activity has no entry in
            // compositions, the emission does nothing.
            merge(navigator.routes, model.settings, model.rides, model.bikes, model.activities, imports.fileState).collect {
                ComposeActivityHelper.compositions[activity]?.recompose()
            }
        }
    }

    private fun home(c: Composer, model: MainViewModel, navigator: NavHostController) {
        button(c, R.string.nav_start_ride) { navigator.navigate(START_RIDE) }
        button(c, R.string.nav_settings) { navigator.navigate(SETTINGS) }
        button(c, R.string.nav_import) { navigator.navigate(IMPORT) }
        text(c, c.context.getString(R.string.lbl_rides))
        val rides = model.rides.value
        when {
            // null means the rides are still loading, which is kept apart from an empty list; an
            // empty list shows the no-rides text instead.
            rides == null -> Widgets.loadingIndicator(null, c, 0, 1)
            rides.isEmpty() -> text(c, c.context.getString(R.string.lbl_no_rides))
            else -> ScreenParts.itemList(ArrayList(rides), true, null, { navigator.navigate(RIDE + (it as RideTotals).rideUid) }, c.context, { it }, c, 0)
        }
    }

    /** A ride's activities (a tap marks one done or not done); the top bar's action deletes it. */
    private fun ride(c: Composer, model: MainViewModel, navigator: NavHostController, rideId: Long) {
        val activities = model.activities.value
        // The full activity list is filtered down to this ride's uid on every run; a null list
        // shows the loading state.
        val state = if (activities == null) LoadingState.INSTANCE else LoadedState(ArrayList(activities.filter { it.rideUid == rideId }), true)
        // Deletes the ride and then pops back, so the screen of a removed ride is left at once.
        val deleteRide: () -> Any? = {
            model.deleteRide(rideId)
            navigator.popBackStack()
        }
        RideLevelPicker(true, deleteRide, TopBarState(), { it }, state, { model.toggleDone(it as ActivityRecord) }, c.context, { it }).invoke(NO_INSETS, c, 0)
        button(c, R.string.nav_back) { navigator.popBackStack() }
    }

    private fun startRide(c: Composer, model: MainViewModel, navigator: NavHostController) {
        // Remembered so that the level, bike choice and e-bike flag survive recompositions; the
        // level starts at 1, the bike list empty, and the choices null.
        val level = remember(c) { IntValueHolder(mutableIntStateOf(1)) }
        val bikes = remember(c) { mutableStateOf<Any?>(emptyList<Bike>()) }
        val selected = remember(c) { mutableStateOf<Any?>(null) }
        val eBike = remember(c) { mutableStateOf<Any?>(null) }
        // Copied from the model on every run, so the picker always sees the latest bikes.
        bikes.value = model.bikes.value
        RideLevelPicker(true, TopBarState(), { it }, level, c.context, bikes, selected, eBike).invoke(NO_INSETS, c, 0)
        button(c, R.string.action_start_ride) {
            // The model calls back with the new ride's id, which opens its screen; for example, id
            // 7 navigates to "ride/7".
            model.startRide(level.intValue(), selected.value as Bike?, eBike.value as Boolean?) { navigator.navigate(RIDE + it) }
        }
        button(c, R.string.nav_back) { navigator.popBackStack() }
    }

    private fun settings(c: Composer, model: MainViewModel, settings: UserPreferencesSnapshot, navigator: NavHostController) {
        text(c, c.context.getString(R.string.lbl_theme))
        ThemeModeChooser(ThemeMode.entries, c.context, { model.setTheme(it as ThemeMode) }, settings.appTheme, 0).invoke(c, 0)
        // Each pair's position in this list is the flag number passed to setFlag, so reordering
        // the list changes which preference each switch writes.
        val flags = listOf(
            R.string.setting_dynamic_colour to settings.useDynamicColour,
            R.string.setting_distances_km to settings.distancesUseKm,
            R.string.setting_strava to settings.stravaEnabled,
            R.string.setting_intervals to settings.intervalsEnabled,
            R.string.setting_update_templates to settings.autoUpdateTemplateActivities,
            R.string.setting_update_distances to settings.updateBikeDistancesPeriodically,
            R.string.setting_show_built_in to settings.showBuiltInTemplateActivities,
            R.string.setting_notifications to settings.enableNotifications,
            R.string.setting_export_built_in to settings.exportInternalTemplateActivities,
        )
        // Each switch reports with its own index; for example, the third switch (strava) calls
        // setFlag(2, value).
        flags.forEachIndexed { index, (label, on) ->
            Switches.labeledSwitch(c.context.getString(label), on, InvertedBooleanCallback(0, ToggleState(on)) { model.setFlag(index, it as Boolean) }, c, 0)
        }
        // Backup and export call the same model method and differ only in the string they pass.
        button(c, R.string.action_backup) { model.backup("backup") }
        button(c, R.string.action_export) { model.backup("export") }
        button(c, R.string.nav_back) { navigator.popBackStack() }
    }

    /** The backup files in Downloads; a tap analyses one against the database. */
    private fun import(c: Composer, imports: ImportViewModel, navigator: NavHostController) {
        text(c, c.context.getString(R.string.lbl_backup_files))
        // Only names ending in .json in the public Downloads directory are listed, sorted by name;
        // a null listing (no directory, or an I/O error) becomes an empty list.
        val files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .listFiles { file -> file.name.endsWith(".json") }.orEmpty().sortedBy { it.name }
        // The tap hands back a name, and the File is found again by that name; this works because
        // names within one directory are unique.
        ScreenParts.itemList(ArrayList(files.map { it.name }), true, null, { name -> imports.analyse(files.first { it.name == name }) }, c.context, { it }, c, 0)
        val status = imports.fileState.value.status
        text(c, c.context.getString(R.string.lbl_import_state, status.name))
        // The error message is shown only in the ERROR state, and the per-kind breakdown only once
        // the file has been analysed.
        if (status == FileStatus.ERROR) {
            text(c, c.context.getString(R.string.lbl_import_error, imports.errorMessage.value))
        }
        if (status == FileStatus.FILE_ANALYSED) {
            // Each kind carries three lists in the order unchanged, changed, new; this order must
            // match buckets below, because the index i picks the bucket label.
            val kinds = listOf(
                R.string.kind_rides to listOf(imports.unchangedRides.value, imports.changedRides.value, imports.newRides.value),
                R.string.kind_bookings to listOf(imports.unchangedBookings.value, imports.changedBookings.value, imports.newBookings.value),
                R.string.kind_trips to listOf(imports.unchangedTrips.value, imports.changedTrips.value, imports.newTrips.value),
                R.string.kind_stops to listOf(imports.unchangedStops.value, imports.changedStops.value, imports.newStops.value),
                R.string.kind_bikes to listOf(imports._unchangedBikes.value, imports._changedBikes.value, imports._newBikes.value),
            )
            val buckets = listOf(R.string.bucket_unchanged, R.string.bucket_changed, R.string.bucket_new)
            for ((kind, lists) in kinds) {
                // Writes one line per kind and bucket, so five kinds give fifteen lines; an empty
                // bucket gives an empty names string.
                lists.forEachIndexed { i, rows ->
                    val names = rows.joinToString { ScreenParts.label(it) }
                    text(c, c.context.getString(R.string.lbl_import_bucket, c.context.getString(kind), c.context.getString(buckets[i]), names))
                }
            }
        }
        button(c, R.string.nav_back) { navigator.popBackStack() }
    }

    /**
     * Shared by every screen; only the text and an optional modifier vary, and every other
     * Texts.text argument is fixed.
     */
    private fun text(c: Composer, text: String, modifier: UiModifier? = null) =
        Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)

    /**
     * A button here is text made clickable on top of an empty modifier.
     */
    private fun button(c: Composer, label: Int, onClick: () -> Unit) =
        text(c, c.context.getString(label), Widgets.clickable(EmptyModifier.INSTANCE, true, null, { onClick() }, 15))

    companion object {
        const val HOME = "home"
        const val START_RIDE = "start-ride"
        const val SETTINGS = "settings"
        const val IMPORT = "import"
        // Prefix of a ride's route; the ride id follows the slash.
        const val RIDE = "ride/"
        private val NO_INSETS = InsetValues(0f, 0f, 0f, 0f)

        /** The value kept at this place of the composition, made by create the first time. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> remember(c: Composer, create: () -> T): T {
            // CacheSentinels.EMPTY marks a slot that has never been written, so a kept null is
            // returned as null rather than created again.
            val kept = c.cachedValue()
            if (kept !== CacheSentinels.EMPTY) return kept as T
            // Stores the new value in the current slot, so the next run at this place returns it.
            return create().also { c.updateCachedValue(it) }
        }
    }
}
