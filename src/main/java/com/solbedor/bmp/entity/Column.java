/*
 * Declares a runtime annotation for methods and fields, carrying a data column, a name, a unit and
 * a description, each defaulting to an empty string. It is separate from javax.persistence.Column
 * despite sharing the simple name.
 */
package com.solbedor.bmp.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(
{ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Column
{

	public String DataColumn() default "";

	/**
	 * 名称
	 * 
	 * @return
	 */
	public String Name() default "";

	/**
	 * 单位
	 * 
	 * @return
	 */
	public String Unit() default "";

	/**
	 * 描述
	 * 
	 * @return
	 */
	public String Description() default "";
}
