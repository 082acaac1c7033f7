greeting = "Hello from BSF";
greeting + ", " + (6 * 7)
