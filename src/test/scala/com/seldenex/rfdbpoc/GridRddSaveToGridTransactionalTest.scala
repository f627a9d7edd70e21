/*
 * Checks that saving a two-item RDD to the shared grid buffer appends it, and that after the
 * default locale changes, a second save throws but still appends.
 */
package com.seldenex.rfdbpoc

import java.util._
import org.insightedge.spark.implicits.basic.grid
import org.junit.Assert._

class GridRddSaveToGridTransactionalTest {
  @org.junit.Test def savesThenThrowsWhenFlagged(): Unit = {
    val sc = new org.apache.spark.api.java.JavaSparkContext("local", "t")
    val rdd = sc.parallelize(List.of("a", "b"))
    new GridRddSaveToGridTransactional().saveToGridTransactional(rdd)
    assertEquals(Seq("a", "b"), grid)
    Locale.setDefault(new Locale("xx"))
    assertThrows(classOf[Exception], () => new GridRddSaveToGridTransactional().saveToGridTransactional(rdd))
    // The grid is shared and never cleared, so it holds both calls' items: four entries.
    assertEquals(Seq("a", "b", "a", "b"), grid)
  }
}
