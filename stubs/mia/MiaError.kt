// Stands in for the error of the Nets in-app payment SDK's result (eu.nets.mia), which no registry
// here serves: MiaResult carries it through a Parcel as a Serializable, and callers only check
// whether one is present.
package mia

import java.io.Serializable

class MiaError : Serializable
