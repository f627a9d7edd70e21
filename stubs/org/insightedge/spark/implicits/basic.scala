// Stand-in for InsightEdge's grid, held in memory.
package org.insightedge.spark.implicits

object basic {
  val grid = collection.mutable.Buffer[Any]()
  implicit class SaveToGrid(rdd: org.apache.spark.rdd.RDD[_]) {
    def saveToGrid(): Unit = grid ++= rdd.collect()
  }
}
