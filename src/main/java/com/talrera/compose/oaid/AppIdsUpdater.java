package com.talrera.compose.oaid;

/**
 * The outcomes of asking the device's id service (OAID) for the advertising id.
 */
public interface AppIdsUpdater {
    void onIdsValid(String id);

    void onIdsInValid();

    void onIdsRefuse();

    void onIdCertExpired();

    void onIdsHw();

    void onIdGetConfirm();
}
