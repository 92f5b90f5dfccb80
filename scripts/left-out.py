#!/usr/bin/env python3
"""left-out.py [CANDIDATES]: rewrites left-out.txt as the fixed point of the build.
Compiles with kotlinc and javac directly (the class path from app/target/compile-classpath.txt, which
`mvn compile` writes; R from app/target/generated-sources/r) every source not left out, or every source
when CANDIDATES is 'all', drops each file with an error, and repeats until both compilers pass.
The compilers' output of every round is in target/left-out/{kotlin,javac}.log. Run from the root."""
import subprocess, re, os, sys, glob
ROOT=os.getcwd(); SRC=ROOT+'/src/main/java'; WORK=ROOT+'/target/left-out'; OUT=WORK+'/classes'; GEN=ROOT+'/app/target/generated-sources/r'
M2=os.path.expanduser('~/.m2/repository/org/jetbrains')
def jar(p): 
    g=glob.glob(M2+p); assert g,p; return g[0]
KCP=':'.join([jar('/kotlin/kotlin-compiler-embeddable/1.7.22/*.jar'),jar('/kotlin/kotlin-stdlib/1.7.22/kotlin-stdlib-1.7.22.jar'),
  jar('/kotlin/kotlin-script-runtime/1.7.22/*.jar'),jar('/kotlin/kotlin-reflect/1.6.10/*.jar') if glob.glob(M2+'/kotlin/kotlin-reflect/1.6.10/*.jar') else jar('/kotlin/kotlin-reflect/*/*.jar'),
  jar('/kotlin/kotlin-daemon-embeddable/1.7.22/*.jar'),jar('/intellij/deps/trove4j/*/*.jar'),jar('/annotations/13.0/*.jar')])
KAE=jar('/kotlin/kotlin-android-extensions/1.7.22/*.jar')
CP=open(ROOT+'/app/target/compile-classpath.txt').read().strip()
CP=':'.join(x for x in CP.split(':') if not x.endswith('app/target/classes'))
LO=ROOT+'/left-out.txt'
left=set(l.strip() for l in open(LO) if l.strip())
allsrc=set(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
incl=set(allsrc) if sys.argv[1:]==['all'] else allsrc-left
incl={x for x in incl if not x.endswith('.2.java')}  # a repeat X.2.java can't compile beside X.java: its X is built from X.java
os.makedirs(WORK,exist_ok=True)
for log in ('kotlin.log','javac.log'):
    open(WORK+'/'+log,'w').close()
def kotlinc(files):
    subprocess.run(['rm','-rf',OUT]); os.makedirs(OUT)
    with open(WORK+'/kargs.txt','w') as f:
        f.write('\n'.join(SRC+'/'+x for x in sorted(files))+'\n'+GEN+'\n')
    if not any(x.endswith('.kt') for x in files): return set(),''
    r=subprocess.run(['java','-Xmx6g','-cp',KCP,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-nowarn','-jvm-target','1.8',
      '-language-version','1.6','-api-version','1.6','-Xskip-metadata-version-check','-Xnullability-annotations=@android.annotation:warn','-classpath',CP,'-d',OUT,'-Xplugin='+KAE,
      '-P','plugin:org.jetbrains.kotlin.android:package=com.work.onlineschool','-P','plugin:org.jetbrains.kotlin.android:variant=main;'+ROOT+'/src/main/res',
      '-P','plugin:org.jetbrains.kotlin.android:experimental=true','@'+WORK+'/kargs.txt'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    bad=set(m.group(1) for m in re.finditer(r'(?:'+re.escape(ROOT)+'/)?src/main/java/(\S+?\.(?:kt|java)):\d+:\d+: error',out))
    if r.returncode!=0 and not bad: print(out[-3000:]); raise SystemExit('kotlinc failed with no file errors')
    return bad,out
def javac(files):
    jf=[x for x in files if x.endswith('.java')]
    with open(WORK+'/jargs.txt','w') as f:
        f.write('\n'.join(SRC+'/'+x for x in sorted(jf))+'\n')
        for r_,d,fs in os.walk(GEN):
            for x in fs: f.write(os.path.join(r_,x)+'\n')
    r=subprocess.run(['javac','-J-Xmx6g','-nowarn','-source','8','-target','8','-encoding','UTF-8','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW',
       '-cp',OUT+':'+CP,'-d',OUT,'@'+WORK+'/jargs.txt'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    bad=set(m.group(1) for m in re.finditer(r'(?:'+re.escape(ROOT)+'/)?src/main/java/(\S+?\.java):\d+: error',out))
    if r.returncode!=0 and not bad: print(out[-3000:]); raise SystemExit('javac failed with no file errors')
    return bad,out
it=0
while True:
    it+=1
    while True:
        bad,out=kotlinc(incl)
        open(WORK+'/kotlin.log','a').write(f'== round {it}\n'+out)
        print(f'iter {it} kotlinc: {len(incl)} files, {len(bad)} bad',flush=True)
        if not bad: break
        incl-=bad
    bad,out=javac(incl)
    open(WORK+'/javac.log','a').write(f'== round {it}\n'+out)
    print(f'iter {it} javac: {len(incl)} files, {len(bad)} bad',flush=True)
    if not bad: break
    incl-=bad
newleft=sorted(allsrc-incl)
open(LO,'w').write('\n'.join(newleft)+'\n')
print('left out', len(newleft), 'in build', len(incl))
