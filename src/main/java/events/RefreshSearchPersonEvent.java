package events;

/**
 * Posted when an H5 page asks (al_jsFreshSearchPeosonList) for the people search list to be
 * loaded again.
 */
public class RefreshSearchPersonEvent {
}
