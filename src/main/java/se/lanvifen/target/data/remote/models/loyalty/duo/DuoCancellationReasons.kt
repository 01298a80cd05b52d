package se.lanvifen.target.data.remote.models.loyalty.duo

import se.lanvifen.target.data.di.Default

/*
DUO_DELETED_BY_CUSTOMER_CHOICE="The customers choice to cancel the existing duo agreement"
 */
enum class DuoCancellationReasons {
  /**
   * CancelDuoRequest.reason has this type; its sample shows this constant as the value sent.
   */
  DUO_DELETED_BY_CUSTOMER_CHOICE,
  @Default UNKNOWN;
}
