/*
 * Lets one class play three roles, chosen by the constructor and the methods a caller uses, with
 * four untyped fields whose meaning changes per role. As a vector animation spec, animations
 * answers per-index component specs or a SplineDecay. Result vectors are created on first use from
 * an input's newVector, then reused and overwritten by later calls. As a resource loader,
 * loadResource opens and parses named files once each, sorts the entries into nested PairHolders
 * in velocityVector and records loaded names in endVelocityVector. As a regex match cursor,
 * animations is a Matcher and valueVector the input text, and nextMatch returns a new instance for
 * the next match. Each method casts the fields it needs, so callers must stay within one role.
 */
package app.motion

import android.util.SparseArray

import androidx.room.p0_2

import animation.AnimVector
import animation.ComponentSpecs
import animation.FloatSpec
import animation.RepeatedSpecs
import animation.VectorSpec

import decay.SplineDecay

import fling.FlingConstants
import fling.FlingSpline

import holders.PairHolder

import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher

import lambdas.BoundLambda

import matching.GroupValueList

import metadata.MetadataEntry

import parsing.MetadataParser
import parsing.ResourceMetadataLoader

import physics.FlingCalculator

import spans.IntSpan

import store.IndexedStore
import store.SmallMap

import textmatch.RegexMatch

class VectorAnimation : RegexMatch, VectorSpec {
  /**
   * Holds whatever the chosen role needs; methods cast it to ComponentSpecs, SplineDecay,
   * ResourceMetadataLoader or Matcher.
   */
  @JvmField
  var animations: Any? = null

  /**
   * Result buffer of getValueFromNanos; in the match role it holds the whole input text.
   */
  @JvmField
  var valueVector: Any? = null

  /**
   * Shared result buffer of getVelocityFromNanos and computeVelocity, so one call overwrites what
   * the other returned; in the loader role it is the PairHolder tree.
   */
  @JvmField
  var velocityVector: Any? = null

  /**
   * Shared by getEndVelocity and computeTarget in the same way; getEntries puts a GroupValueList
   * here and loadResource reads it as a ConcurrentHashMap of loaded names.
   */
  @JvmField
  var endVelocityVector: Any? = null

  constructor(animations: Any?) {
    this.animations = animations
  }

  constructor() {
    this.animations = SmallMap(0)
    this.valueVector = SparseArray<Any?>()
    this.velocityVector = IndexedStore(null)
    this.endVelocityVector = SmallMap(0)
  }

  constructor(matcher: Matcher, input: CharSequence) {
    this.animations = matcher
    this.valueVector = input
    velocityVector = BoundLambda(this, 1)
  }

  /**
   * One FloatSpec serves every component through RepeatedSpecs, which the spec methods then query
   * by index.
   */
  constructor(animationSpec: FloatSpec) : this(RepeatedSpecs(animationSpec) as Any)

  @Suppress("UNUSED_PARAMETER")
  constructor(flags: Int)

  /**
   * The whole vector lasts as long as its slowest component: component durations of 200 ms and 350
   * ms give 350 ms, and a zero-size vector gives 0.
   */
  override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
    val size = initialValue.size()
    var duration = 0L
    for (i in 0 until size) {
      duration = Math.max(
        duration,
        (animations as ComponentSpecs).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
      )
    }
    return duration
  }

  /**
   * Requires endVelocityVector to be null or already a GroupValueList; the list is built once and
   * the same one returned afterwards.
   */
  fun getEntries(): List<*> {
    if (endVelocityVector == null) {
      endVelocityVector = GroupValueList(this)
    }
    return endVelocityVector as GroupValueList
  }

  @Suppress("UNCHECKED_CAST")
  fun loadResource(name: String): PairHolder {
    // The check outside the lock skips locking for names already loaded; the second check inside
    // stops two threads from parsing the same file and adding its entries twice.
    if (!(endVelocityVector as ConcurrentHashMap<String, String>).containsKey(name)) {
      synchronized(this) {
        if (!(endVelocityVector as ConcurrentHashMap<String, String>).containsKey(name)) {
          val entries = try {
            val stream = (animations as ResourceMetadataLoader).open(name)
            // fails early when no parser has been set
            valueVector as MetadataParser
            MetadataParser.parse(stream)
          } catch (e: IllegalArgumentException) {
            throw IllegalStateException("Failed to read file $name", e)
          } catch (e: IllegalStateException) {
            throw IllegalStateException("Failed to read file $name", e)
          }
          for (entry in entries as Collection<MetadataEntry>) {
            // velocityVector must be a PairHolder whose second slot is a PairHolder holding the
            // KeyFunction in its own second slot; a key that is not a String fails the cast.
            val holder = velocityVector as PairHolder
            val nested = holder.second as PairHolder
            // entries keyed "001" go to the first holder, all others to the nested one
            if ((nested.second as KeyFunction).keyOf(entry) as String != "001") {
              nested.add(entry)
              continue
            }
            (holder.first as PairHolder).add(entry)
          }
          (endVelocityVector as ConcurrentHashMap<String, String>).put(name, name)
        }
      }
    }
    // The name is recorded only after all its entries were added, so a failure part-way leaves it
    // unrecorded; the same holder tree is returned whether or not loading happened on this call.
    return velocityVector as PairHolder
  }

  fun getRange(): IntSpan {
    // Matcher.start and end throw IllegalStateException unless the matcher holds a successful
    // match.
    val c = animations as Matcher
    return p0_2.X(c.start(), c.end())
  }

  /**
   * The buffer is sized from the first call's initialVelocity; later calls keep that size even if
   * the inputs differ.
   */
  override fun getVelocityFromNanos(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    if (this.velocityVector == null) {
      this.velocityVector = initialVelocity.newVector()
    }
    val size = (this.velocityVector as AnimVector).size()
    for (i in 0 until size) {
      (this.velocityVector as AnimVector).set(
        (this.animations as ComponentSpecs).get(i).getVelocityFromNanos(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      )
    }
    return this.velocityVector as AnimVector
  }

  /**
   * The returned vector is overwritten by the next call, so callers must copy it to keep a value.
   */
  override fun getValueFromNanos(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    if (this.valueVector == null) {
      this.valueVector = initialValue.newVector()
    }
    val size = (this.valueVector as AnimVector).size()
    for (i in 0 until size) {
      (this.valueVector as AnimVector).set(
        (this.animations as ComponentSpecs).get(i).getValueFromNanos(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      )
    }
    return this.valueVector as AnimVector
  }

  override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    if (this.endVelocityVector == null) {
      this.endVelocityVector = initialVelocity.newVector()
    }
    val size = (this.endVelocityVector as AnimVector).size()
    for (i in 0 until size) {
      (this.endVelocityVector as AnimVector).set(
        (this.animations as ComponentSpecs).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
        i
      )
    }
    return this.endVelocityVector as AnimVector
  }

  /**
   * Predicts where each component settles: start plus the rest distance carrying the velocity's
   * sign, so start 50 with velocity -1000 and distance 300 gives -250, and velocity 0 leaves it at
   * start.
   */
  fun computeTarget(initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    if (this.endVelocityVector == null) {
      // Unlike getEndVelocity, the buffer here is created from initialValue.
      this.endVelocityVector = initialValue.newVector()
    }
    val size = (this.endVelocityVector as AnimVector).size()
    for (i in 0 until size) {
      val target = this.endVelocityVector as AnimVector
      val decay = this.animations as SplineDecay
      val start = initialValue.get(i)
      val velocity = initialVelocity.get(i)
      val calculator = decay.calculator as FlingCalculator
      val deceleration = calculator.logDeceleration(velocity)
      val rate = FlingConstants.decelerationRate
      val scale = calculator.friction * calculator.density
      // distance travelled until the fling comes to rest
      val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
      target.set(Math.signum(velocity) * distance + start, i)
    }
    return this.endVelocityVector as AnimVector
  }

  fun computeVelocity(playTime: Long, initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
    if (this.velocityVector == null) {
      this.velocityVector = initialValue.newVector()
    }
    val size = (this.velocityVector as AnimVector).size()
    for (i in 0 until size) {
      val result = this.velocityVector as AnimVector
      val decay = this.animations as SplineDecay
      val velocity = initialVelocity.get(i)
      // Integer division truncates to whole milliseconds: 16,666,667 ns becomes 16 ms.
      val playTimeMillis = playTime / 1000000L
      val info = (decay.calculator as FlingCalculator).flingInfo(velocity)
      val duration = info.duration
      // Elapsed fraction of the fling: 16 ms of a 200 ms fling gives 0.08, while a zero duration
      // reads the spline at 1.0.
      val coefficient = FlingSpline.evaluate(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocity
      // Distance per millisecond times 1000 gives units per second: coefficient 0.5, distance 300
      // and duration 200 give 750, signed like the initial velocity.
      result.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
    }
    return this.velocityVector as AnimVector
  }

  /**
   * Searches from this match's end on a fresh Matcher over the same input, leaving this instance
   * unchanged: a match at 2..5 resumes at 5, and an empty match at 3..3 resumes at 4.
   */
  fun nextMatch(): VectorAnimation? {
    val input = this.valueVector as CharSequence
    val matcher = this.animations as Matcher
    // an empty match has to advance by one character to avoid matching the same spot again
    val nextIndex = matcher.end() + (if (matcher.end() == matcher.start()) 1 else 0)
    // find(int) throws for an index past the input's length; an index equal to the length is
    // allowed and can still find an empty match at the end.
    if (nextIndex <= input.length) {
      val nextMatcher = matcher.pattern().matcher(input)
      if (!nextMatcher.find(nextIndex)) {
        return null
      }
      return VectorAnimation(nextMatcher, input)
    }
    return null
  }
}
