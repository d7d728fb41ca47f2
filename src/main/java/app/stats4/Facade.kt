/*
 * Holds a stats repository holder and declares no other members.
 */
package app.stats4

import app.stats2.StatsApiHolder

class Facade(val statsRepository: StatsApiHolder){

}
