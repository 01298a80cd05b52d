/*
 * Timeout error signalled when polling for a replaced SIM card takes too long.
 */
package se.lanvifen.target.domain.use_case.simcard

import java.util.concurrent.TimeoutException

class ObserveReplacedSimCardTimeOutException(message: String) : TimeoutException(message)
