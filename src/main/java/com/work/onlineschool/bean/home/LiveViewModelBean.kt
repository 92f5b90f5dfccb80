/*
 * Pairs an integer status with live course details so both travel as one value.
 */
package com.work.onlineschool.bean.home

data class LiveViewModelBean(var status: Int, var courseDetailBean: CourseDetailLive)
