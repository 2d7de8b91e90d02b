package in.taltarex.paulharrison.flicker.model;

import java.io.Serializable;

/**
 * Base of the photo models (Data, Image, Photos); Serializable, since their lists travel in
 * Bundles and intents.
 */
public class BaseModel implements Serializable {
}
