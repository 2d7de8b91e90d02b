package in.taltarex.paulharrison.flicker.service;

/**
 * The one photo service instance the photo screens share.
 */
public enum FlickrService {
    INSTANCE
}
