/*
 * Holds fixed string keys for a student's number, name and school year.
 */
package chapter8.parameter;

public class StudentParameters {

	//学生番号
	public static final String STUDENT_NO = "STUDENTNO";
	
	//学生氏名
	public static final String STUDENT_NAME = "STUDENTNAME";
	
	//学年
	public static final String SCHOOL_YEAR = "SCHOOLYEAR";
}
