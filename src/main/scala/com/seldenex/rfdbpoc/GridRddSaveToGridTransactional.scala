/*
 * Saves a Spark RDD to the grid in a Spring transaction, then throws on purpose when a bundle
 * property is true, so that the save rolls back.
 */
package com.seldenex.rfdbpoc

import spire.ClassTag
import org.insightedge.spark.implicits.basic._
import org.apache.spark.api.java.JavaRDD
import org.slf4j.LoggerFactory
import java.lang.invoke.MethodHandles

import org.springframework.transaction.annotation.Transactional

class GridRddSaveToGridTransactional {

  private val logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass)
  logger.info("Completed initializing logger")
  /**
   * Loaded once per instance; a missing faresAndRules bundle makes construction fail.
   */
  val faresAndRulesProperties = java.util.ResourceBundle.getBundle("faresAndRules")

  @Transactional
  def saveToGridTransactional[T: ClassTag](javaRDD: JavaRDD[T]): Unit = {
    javaRDD.rdd.saveToGrid()

    // A configured flag forces a failure after the save so the transaction rolls back
    if(faresAndRulesProperties.getString("throwExceptionDuring_saveToGridTransactional").toBoolean == true) {
      logger.info("Now about to throw an exception")
      throw new Exception("Sams exception to fail transaction")
    }
  }
}
