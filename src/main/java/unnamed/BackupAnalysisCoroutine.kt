/*
 * Compares a chosen backup file with the local database for the import screen. The view model
 * supplies the selected file, the repository and showAllTrips. The coroutine writes back the
 * parsed lists, the three buckets for each kind, errorMessage and fileState. Kinds run in a fixed
 * order (rides, bookings, trips, stops, bikes), each through the same steps: publish the parsed
 * list, gather local ids, clear the buckets, then place every entry by id and equality. A kind
 * that is null in the file is skipped entirely.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

// Reads the selected file, parses it and sorts every entry of each kind into
// unchanged, changed or new compared with what the local database holds.
class BackupAnalysisCoroutine(
    private val viewModel: ImportViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Ends in FILE_ANALYSED on success or ERROR on any Exception, with the message placed in
     * errorMessage.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Captured once; both the success path and the ERROR path write this same holder.
        val fileState = viewModel.fileState

        try {
            // With no file selected, !! throws NullPointerException, which the catch below turns
            // into the ERROR state.
            var fixedJson = viewModel.selectedFile.value!!.readText()
            Timber.d("Parsing file")
            // Files without a rides array get an empty one appended
            if (!fixedJson.contains("\"rides\":[")) {
                // dropLast(1) expects the closing brace to be the last character, e.g.
                // {"bikes":[]} becomes {"bikes":[],"rides":[]}. If the file ends in a newline, the
                // newline is dropped instead and the brace stays. The patched text then fails to
                // decode and the run ends in ERROR.
                fixedJson = fixedJson.dropLast(1).plus(",\"rides\":[]}")
                Timber.d("Fixed: ".plus(fixedJson))
                // Logs at most the last 32 characters; max keeps the start at 0 for short text,
                // e.g. a 20-character string logs from index 0, all 20 characters.
                Timber.d(
                    "  end: ".plus(
                        fixedJson.substring(
                            max(
                                fixedJson.length - 32,
                                0
                            )
                        )
                    )
                )
            }

            // Malformed or mismatched JSON throws here, and the catch below turns that into the
            // ERROR state.
            val parsedPayload = Json.decodeFromString(
                BackupData.serializer().nullable,
                fixedJson
            )

            // A file holding the JSON literal null decodes to null and is reported as analysed
            // without touching any bucket, so results from an earlier file stay in place.
            if (parsedPayload == null) {
                fileState.value = FileState(FileStatus.FILE_ANALYSED)
                return
            }

            val ridesListFromPayload = parsedPayload.rides
            if (ridesListFromPayload != null) {
                // The full parsed list is published before comparison, so it is set even if a
                // later repository call throws.
                viewModel.parsedRides.value = ridesListFromPayload
                val repository = viewModel.repository

                // Local rows are read once per block and only their ids are kept; full rows are
                // fetched again for each match below.
                val allRides = repository.getAllRides()
                val existingRideIds = mutableListOf<Long>()

                val existingRidesIterator = allRides.iterator()

                while (existingRidesIterator.hasNext()) {
                    val ride = existingRidesIterator.next()
                    existingRideIds.add(ride.id)
                }

                // Buckets are reset only when the file carries this kind, so a file without rides
                // leaves earlier ride buckets as they were; resetting before the loop keeps
                // entries from an earlier run out of these lists.
                viewModel._unchangedRides.value = emptyList()
                viewModel._changedRides.value = emptyList()
                // All three buckets are cleared before the first entry is placed, so observers
                // briefly see empty buckets for this kind.
                viewModel._newRides.value = emptyList()

                val newRidesIterator = ridesListFromPayload.iterator()

                // Entries are handled in file order, and each bucket keeps that order because
                // additions go to the end.
                while (newRidesIterator.hasNext()) {
                    val newRide = newRidesIterator.next()
                    // contains scans the whole id list for every incoming entry, so the work grows
                    // with file size times database size.
                    if (existingRideIds.contains(newRide.id)) {
                        // Duplicate ids in the file are each looked up and placed on their own, so
                        // one id can appear twice in a bucket.
                        val localRide = repository.getRide(newRide.id)

                        // An entry counts as unchanged only when == holds against the stored copy;
                        // if the lookup returns null, the comparison is false and the ride lands
                        // in changed.
                        val isSameRide = newRide == localRide

                        if (isSameRide) {
                            // A copy is made and assigned back rather than changed in place, so
                            // the held list is a new object after every add.
                            val updatedList = viewModel.unchangedRides.value.toMutableList()
                            updatedList.add(newRide)
                            viewModel._unchangedRides.value = updatedList
                        } else {
                            val updatedList = viewModel.changedRides.value.toMutableList()
                            updatedList.add(newRide)
                            viewModel._changedRides.value = updatedList
                        }
                    } else {
                        // An id missing from the local list always lands in new, whatever the
                        // entry's other fields hold.
                        val updatedList = viewModel.newRides.value.toMutableList()
                        updatedList.add(newRide)
                        viewModel._newRides.value = updatedList
                    }
                }
            }

            val bookingsListFromPayload = parsedPayload.bookings
            if (bookingsListFromPayload != null) {
                viewModel.parsedBookings.value = bookingsListFromPayload
                val repository = viewModel.repository

                val allBookings = repository.getAllBookings()
                val bookingIds = mutableListOf<Long>()

                val bookingsIterator = allBookings.iterator()

                while (bookingsIterator.hasNext()) {
                    val booking = bookingsIterator.next()
                    bookingIds.add(booking.id)
                }

                viewModel._unchangedBookings.value = emptyList()
                viewModel._changedBookings.value = emptyList()
                viewModel._newBookings.value = emptyList()

                val newBookingsIterator = bookingsListFromPayload.iterator()

                while (newBookingsIterator.hasNext()) {
                    val newBooking = newBookingsIterator.next()
                    if (bookingIds.contains(newBooking.id)) {
                        val dbBooking = repository.getBooking(newBooking.id)

                        // Bookings are ActivityRecord data class instances, so equality covers all
                        // twelve properties. For example, the same id with only doneInstant
                        // differing goes to changed.
                        val isSameBooking = newBooking == dbBooking

                        if (isSameBooking) {
                            val updatedList = viewModel.unchangedBookings.value.toMutableList()
                            updatedList.add(newBooking)
                            viewModel._unchangedBookings.value = updatedList
                        } else {
                            val updatedList = viewModel.changedBookings.value.toMutableList()
                            updatedList.add(newBooking)
                            viewModel._changedBookings.value = updatedList
                        }
                    } else {
                        val updatedList = viewModel.newBookings.value.toMutableList()
                        updatedList.add(newBooking)
                        viewModel._newBookings.value = updatedList
                    }
                }
            }

            val tripsListFromPayload = parsedPayload.trips
            if (tripsListFromPayload != null) {
                viewModel.parsedTrips.value = tripsListFromPayload
                val repository = viewModel.repository

                val allTrips = repository.getAllTrips()
                val tripIds = mutableListOf<Long>()

                val tripsIterator = allTrips.iterator()

                while (tripsIterator.hasNext()) {
                    val trip = tripsIterator.next()
                    tripIds.add(trip.id)
                }

                viewModel._unchangedTrips.value = emptyList()
                viewModel._changedTrips.value = emptyList()
                viewModel._newTrips.value = emptyList()

                // Only custom trips are compared unless all trips are shown
                val filteredTrips = mutableListOf<TemplateActivity>()
                // Filtering runs as its own pass, so the placement loop below works from a fixed
                // snapshot.
                val fileTripsIterator = tripsListFromPayload.iterator()

                while (fileTripsIterator.hasNext()) {
                    val trip = fileTripsIterator.next()
                    // showAllTrips is read once per trip, so flipping it mid-loop splits the
                    // filter between its old and new values.
                    if (trip.type == TemplateType.CUSTOM ||
                        viewModel.showAllTrips.value) {
                        // A CUSTOM entry passes whatever showAllTrips holds.
                        filteredTrips.add(trip)
                    }
                }

                val filteredTripsIterator = filteredTrips.iterator()

                // Trips dropped by the filter go into no bucket, although parsedTrips still holds
                // the full list.
                while (filteredTripsIterator.hasNext()) {
                    val filteredTrip = filteredTripsIterator.next()
                    // Membership uses the ids of all local trips, custom or not, so a file trip
                    // that shares an id with any local trip is compared against that row.
                    if (tripIds.contains(filteredTrip.id)) {
                        val localTrip = repository.getTrip(filteredTrip.id)

                        val isSameTrip = filteredTrip == localTrip

                        if (isSameTrip) {
                            val updatedList = viewModel.unchangedTrips.value.toMutableList()
                            updatedList.add(filteredTrip)
                            viewModel._unchangedTrips.value = updatedList
                        } else {
                            val updatedList = viewModel.changedTrips.value.toMutableList()
                            updatedList.add(filteredTrip)
                            viewModel._changedTrips.value = updatedList
                        }
                    } else {
                        val updatedList = viewModel.newTrips.value.toMutableList()
                        updatedList.add(filteredTrip)
                        viewModel._newTrips.value = updatedList
                    }
                }
            }

            val tripStopsListFromPayload = parsedPayload.stops
            if (tripStopsListFromPayload != null) {
                // Stops are Component entries; the steps match the rides block one for one.
                viewModel.parsedStops.value = tripStopsListFromPayload
                val repository = viewModel.repository

                val allTripStops = repository.getAllStops()
                val tripStopIds = mutableListOf<Long>()

                val tripStopsIterator = allTripStops.iterator()

                while (tripStopsIterator.hasNext()) {
                    val tripStop = tripStopsIterator.next()
                    tripStopIds.add(tripStop.id)
                }

                viewModel._unchangedStops.value = emptyList()
                viewModel._changedStops.value = emptyList()
                viewModel._newStops.value = emptyList()

                val fileStopsIterator = tripStopsListFromPayload.iterator()

                while (fileStopsIterator.hasNext()) {
                    val tripStop = fileStopsIterator.next()
                    if (tripStopIds.contains(tripStop.id)) {
                        val localTripStop = repository.getStop(tripStop.id)

                        val isSameTripStop = tripStop == localTripStop

                        if (isSameTripStop) {
                            val updatedList = viewModel.unchangedStops.value.toMutableList()
                            updatedList.add(tripStop)
                            viewModel._unchangedStops.value = updatedList
                        } else {
                            val updatedList = viewModel.changedStops.value.toMutableList()
                            updatedList.add(tripStop)
                            viewModel._changedStops.value = updatedList
                        }
                    } else {
                        val updatedList = viewModel.newStops.value.toMutableList()
                        updatedList.add(tripStop)
                        viewModel._newStops.value = updatedList
                    }
                }
            }

            val bikesListFromPayload = parsedPayload.bikes
            if (bikesListFromPayload != null) {
                viewModel.parsedBikes.value = bikesListFromPayload
                val repository = viewModel.repository

                val allBikes = repository.getAllBikes()
                val bikeIds = mutableListOf<Long>()

                val bikesIterator = allBikes.iterator()

                while (bikesIterator.hasNext()) {
                    val bike = bikesIterator.next()
                    bikeIds.add(bike.id)
                }

                viewModel._unchangedBikes.value = emptyList()
                viewModel._changedBikes.value = emptyList()
                viewModel._newBikes.value = emptyList()

                val fileBikesIterator = bikesListFromPayload.iterator()

                while (fileBikesIterator.hasNext()) {
                    val bike = fileBikesIterator.next()
                    // Bikes follow the same id-then-equality rule, with no type filter as trips
                    // have.
                    if (bikeIds.contains(bike.id)) {
                        val localBike = repository.getBike(bike.id)

                        val isSameBike = bike == localBike

                        if (isSameBike) {
                            val updatedList = viewModel._unchangedBikes.value.toMutableList()
                            updatedList.add(bike)
                            viewModel._unchangedBikes.value = updatedList
                        } else {
                            val updatedList = viewModel._changedBikes.value.toMutableList()
                            updatedList.add(bike)
                            viewModel._changedBikes.value = updatedList
                        }
                    } else {
                        val updatedList = viewModel._newBikes.value.toMutableList()
                        updatedList.add(bike)
                        viewModel._newBikes.value = updatedList
                    }
                }
            }

            // Reached only after every present kind has been sorted, so FILE_ANALYSED means all
            // buckets for this file are complete.
            fileState.value = FileState(FileStatus.FILE_ANALYSED)

        } catch (exception: Exception) {
            // Decode failures also land here, including unknown keys, which the default Json
            // configuration rejects. Only Exception is caught, so Errors propagate.
            // CancellationException is an Exception too, so cancellation at a suspension point
            // inside the try also ends here.
            Timber.d(exception.message)
            // A null exception message becomes the text "null" here.
            viewModel.errorMessage.value = exception.message.toString()
            // errorMessage is written first, so whatever reacts to ERROR finds this run's message.
            // Kinds placed before the throw keep their new buckets, and the kind in progress is
            // left partly filled.
            fileState.value = FileState(FileStatus.ERROR)
        }
    }
}
