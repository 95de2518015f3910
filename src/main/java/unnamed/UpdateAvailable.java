/*
 * A check result that carries the offered release as an UpdateOffer.
 */
package unnamed;

public final class UpdateAvailable extends UpdateResult {
    public final UpdateOffer offer;

    public UpdateAvailable(UpdateOffer offer) {
        this.offer = offer;
    }
}
