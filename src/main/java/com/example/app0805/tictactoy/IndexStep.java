/*
 * Row and column offset that IndexSquare.step multiplies to walk along a line.
 */
package com.example.app0805.tictactoy;

public class IndexStep {
  int rowStep;
  int colStep;

  public IndexStep(int row, int col) {
      rowStep = row;
      colStep = col;
  }
}
